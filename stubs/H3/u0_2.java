// Stand-in for emoji2's package-private MetadataListReader.read.
package H3;

import java.nio.ByteBuffer;

public final class u0_2 {
    private u0_2() {
    }

    public static Object C(ByteBuffer buffer) {
        throw new UnsupportedOperationException("emoji2 internal: not available here");
    }
}
