// Stand-in for navigation-runtime's navigator state, whose owning controller is not public there.
package navigation;

public abstract class NavigatorState {
    public NavNodeRef controller;
}
