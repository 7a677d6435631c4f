// Stands for Glide's DiskCacheStrategy under its short name: d the RESOURCE strategy, the fourth of its constants in declaration order.
package Z0;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class j_2 {
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;

    private j_2() {
    }
}
