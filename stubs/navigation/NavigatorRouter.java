// Stand-in for navigation-common's Navigator as these library pieces use it (navigate with three arguments; getState is protected there).
package navigation;

import android.os.Bundle;

public abstract class NavigatorRouter {
    public abstract NavDestination navigate(NavDestination destination, Bundle args, NavOptionsArgs navOptions);

    public abstract NavigatorState getState();
}
