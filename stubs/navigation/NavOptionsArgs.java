// Stand-in for navigation-common's NavOptions, passed through to a navigator.
package navigation;

public abstract class NavOptionsArgs {
}
