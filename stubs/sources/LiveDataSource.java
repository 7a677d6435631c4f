// Stand-in for lifecycle's internal Transformations lambda (a Lambda that is a Function1), wrapped by an observer.
package sources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class LiveDataSource extends Lambda implements Function1 {
    protected LiveDataSource() {
        super(1);
    }
}
