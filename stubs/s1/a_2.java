// Stand-in for Glide's stream over a ByteBuffer (ByteBufferUtil.toStream); reads through the real one.
package s1;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

public final class a_2 extends FilterInputStream {
    public a_2(ByteBuffer buffer) {
        super(ByteBufferUtil.toStream(buffer));
    }
}
