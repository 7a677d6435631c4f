// Stand-in for core's restricted TypefaceCompatUtil.mmap.
package z2;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class e_2 {
    private e_2() {
    }

    public static MappedByteBuffer r(Context context, Uri uri) {
        // Always throws and takes no cancellation signal; TypefaceCompatUtil.mmap maps the file
        // read-only and gives null on an IOException.
        throw new UnsupportedOperationException("core internal: not available here");
    }
}
