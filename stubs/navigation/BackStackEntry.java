// Stand-in for navigation-runtime's NavBackStackEntry as these library pieces use it: its destination and arguments.
package navigation;

import android.os.Bundle;

public abstract class BackStackEntry {
    public NavDestination destination;

    public abstract Bundle getArguments();
}
