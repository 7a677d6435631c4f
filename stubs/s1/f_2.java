// Stand-in for Glide's Preconditions as the first commit calls it (c: checkNotNull with a message).
package s1;

import com.bumptech.glide.util.Preconditions;

public final class f_2 {
    public static <T> T c(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
