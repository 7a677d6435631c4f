// Stand-in for a library type of unknown origin, passed to h0.i_2.
package h0;

public abstract class f_2 {
}
