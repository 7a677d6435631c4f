// Stand-in for the ads SDK's start-up completion callback (play-services-ads internal, not served here).
package W1;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class F0_2 implements Runnable {
    public final int kind;
    public final G0_2 manager;

    public F0_2(int kind, G0_2 manager) {
        this.kind = kind;
        this.manager = manager;
    }

    // Marks the start-up done and tells each waiting listener
    @Override
    public void run() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(G0_2.STATUS);
        }
    }
}
