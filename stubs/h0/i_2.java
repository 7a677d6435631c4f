// Stand-in for a library type of unknown origin, built from an h0.f_2 and an f0.g.
package h0;

import f0.g;

public final class i_2 {
    public final f_2 first;
    public final g second;

    public i_2(f_2 first, g second) {
        this.first = first;
        this.second = second;
    }
}
