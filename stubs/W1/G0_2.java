// Stand-in for the ads SDK's start-up manager behind MobileAds.initialize (play-services-ads internal, not served here).
package W1;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class G0_2 {
    private static final G0_2 INSTANCE = new G0_2();
    static final InitializationStatus STATUS = new InitializationStatus() {
    };

    // lock for b, c and d
    public final Object a = new Object();
    // listeners waiting for the start-up to finish
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    // starting
    public boolean c;
    // started
    public boolean d;
    // lock for the settings manager
    public final Object e = new Object();
    public SettingsManager f;

    public static G0_2 e() {
        return INSTANCE;
    }

    public InitializationStatus d() {
        return STATUS;
    }

    public void c(Context context) {
        if (this.f == null) {
            this.f = new SettingsManager();
        }
    }

    // Starts the SDK: there is nothing to load, so it finishes at once
    public void b(Context context) {
        this.f.callback.run();
    }
}
