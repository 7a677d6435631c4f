// Stand-in for the ads SDK's flag registry (play-services-ads internal, not served here).
package W1;

import com.google.android.gms.internal.ads.A7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        // every flag keeps its default
        public Object a(A7 flag) {
            return flag.p();
        }
    }
}
