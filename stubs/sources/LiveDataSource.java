// Stand-in for lifecycle's internal Transformations lambda (a Lambda that is a Function1, h applying it), wrapped by an observer.
package sources;

public abstract class LiveDataSource extends H4.k_2 implements G4.l_2 {
    protected LiveDataSource() {
        super(1);
    }
}
