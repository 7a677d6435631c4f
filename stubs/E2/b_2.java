// Stand-in for the UMP consent SDK's internal per-app component (not served here): C provides the consent information, y runs its updates.
package E2;

import android.content.Context;

public final class b_2 {
    private static b_2 component;

    public final L_2 C;
    public final x_2 y = new x_2();

    private b_2() {
        S_2 info = new S_2(this);
        C = () -> info;
    }

    public static synchronized b_2 b(Context context) {
        if (component == null) {
            component = new b_2();
        }
        return component;
    }
}
