// Stand-in for Glide's ByteBufferUtil as the first commit calls it (c: rewind).
package s1;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class b_2 {
    public static ByteBuffer c(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
