// Stand-in for material's ClearTextEndIconDelegate (t: its private animateIcon).
package m3;

public abstract class d {
    public abstract void t(boolean show);
}
