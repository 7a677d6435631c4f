// Stand-in for the ads SDK's start-up task run on an executor (play-services-ads internal, not served here).
package W1;

import android.content.Context;

public final class E0 implements Runnable {
    public final G0_2 manager;
    public final Context context;
    public final int kind;

    public E0(G0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
