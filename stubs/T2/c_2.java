// Stand-in for material's SideSheetBehavior.StateSettlingTracker: c whether the settling runnable is posted, b the target state, e the behaviour, a continue settling.
package T2;

public abstract class c_2 {
    public boolean c;
    public int b;
    public Object e;

    public abstract void a(int state);
}
