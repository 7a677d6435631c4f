// Stand-in for navigation-common's NavOptions.Builder, whose animation fields used here are private.
package navigation;

public abstract class NavOptionsBuilder {
    /**
     * These four start at 0 here, while NavOptions.Builder starts them at -1, meaning no
     * animation.
     */
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
}
