// Stand-in for navigation-common's NavGraph, the destination that holds other destinations.
package navigation;

public abstract class NavGraph extends NavDestination {
}
