// Stand-in for two short-named pieces: emoji2's package-private MetadataListReader.read (C) and core's TraceCompat.beginSection (a).
package H3;

import androidx.core.os.TraceCompat;

import java.nio.ByteBuffer;

public final class u0_2 {
    private u0_2() {
    }

    public static void a(String sectionName) {
        TraceCompat.beginSection(sectionName);
    }

    /**
     * Always throws here, whereas emoji2's reader parses the emoji metadata table from the font
     * buffer.
     */
    public static Object C(ByteBuffer buffer) {
        throw new UnsupportedOperationException("emoji2 internal: not available here");
    }
}
