// Stand-in for navigation-runtime's NavOptionsBuilder, whose members used here are private or internal: the builder it fills, the pop-up-to destination and its inclusive flag.
package navigation;

public abstract class NavOptionsScope {
    public NavOptionsBuilder builder;
    /**
     * Starts at 0 here, while NavOptionsBuilder starts popUpToId at -1.
     */
    public int popUpToId;
    public boolean inclusive;
}
