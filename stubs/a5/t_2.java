// Stand-in for okhttp's MultipartBody as the first commit reads it (e: MIXED).
package a5;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class t_2 {
    public static final MediaType e = MultipartBody.MIXED;
}
