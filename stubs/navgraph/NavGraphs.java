// Stand-in for navigation-runtime's NavGraph.findStartDestination, for the navigation stand-ins in package navigation.
package navgraph;

import navigation.NavDestination;
import navigation.NavGraph;

public final class NavGraphs {
    private NavGraphs() {
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        // Always throws, where NavGraph.findStartDestination follows start destinations through
        // nested graphs to the first non-graph one.
        throw new UnsupportedOperationException("navigation internal: not available here");
    }
}
