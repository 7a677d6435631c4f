// Stand-in for navigation-runtime's NavController as these library pieces use it; context, viewModel and the host lifecycle state are not public there.
package navigation;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public abstract class NavNodeRef {
    public Context context;
    public Object viewModel;

    public abstract NavGraph getGraph();

    public abstract NavDestination getCurrentDestination();

    public abstract Lifecycle.State getHostLifecycleState();
}
