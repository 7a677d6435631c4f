// Stand-in for core's ActivityRecreator.LifecycleCheckCallbacks: lifecycle callbacks registered for one activity while it is relaunched.
package B;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback is empty here, unlike core's LifecycleCheckCallbacks, which records its
 * activity's start and destruction.
 */
public final class b_2 implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
