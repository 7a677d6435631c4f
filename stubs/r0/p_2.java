// Stand-in for recyclerview's package-private FastScroller: s the list, r and q its height and width, a the minimum scroll range, t and u whether each bar is needed, l and k the vertical thumb centre and height, o and n the horizontal thumb centre and width, v the state, f set the state.
package r0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class p_2 {
    public RecyclerView s;
    public int r;
    public int q;
    public int a;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public abstract void f(int state);
}
