// Stand-in for fragment's Fragment as its restore-view-state runnable uses it: z the saved view registry state, k0 the view lifecycle owner (both package-private there).
package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

public abstract class r_2 {
    public Bundle z;
    public ViewLifecycleOwner k0;

    /** The fragment's view lifecycle owner: A its saved-state controller. */
    public abstract static class ViewLifecycleOwner {
        public SavedStateRegistryController A;
    }
}
