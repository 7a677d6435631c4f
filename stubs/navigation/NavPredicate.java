// Stand-in for navigation-common's hierarchy step ({ it.parent }): from a destination to its parent graph.
package navigation;

import kotlin.jvm.functions.Function1;

public final class NavPredicate {
    public static final Function1<NavDestination, NavDestination> PARENT = destination -> destination.parent;

    private NavPredicate() {
    }
}
