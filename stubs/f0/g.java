// Stand-in for a library type of unknown origin, passed to h0.i_2.
package f0;

public abstract class g {
}
