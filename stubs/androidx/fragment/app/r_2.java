// Stand-in for fragment's Fragment as its restore-view-state runnable uses it: z the saved view registry state, k0 the view lifecycle owner (both package-private there).
package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

public abstract class r_2 {
    public Bundle z;
    public ViewLifecycleOwner k0;

    /** The fragment's view lifecycle owner: A its saved-state controller. */
    public abstract static class ViewLifecycleOwner {
        public StateController A;
    }

    /** The real SavedStateRegistryController, e restoring from a bundle. */
    public static final class StateController {
        public final SavedStateRegistryController controller;

        public StateController(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        public void e(Bundle savedState) {
            controller.performRestore(savedState);
        }
    }
}
