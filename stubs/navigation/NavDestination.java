// Stand-in for navigation-common's NavDestination as these library pieces use it: parent, id and the restricted addInDefaultArgs.
package navigation;

import android.os.Bundle;

public abstract class NavDestination {
    public NavGraph parent;
    public int id;

    public abstract Bundle addDefaultArguments(Bundle args);
}
