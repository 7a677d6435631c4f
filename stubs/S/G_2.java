// Stand-in for datastore's internal SingleProcessDataStore: B its downstream state flow, b its file, and the companion's lock F and set E of active file paths.
package S;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class G_2 {
    public static final Object F = new Object();
    public static final Set<String> E = new LinkedHashSet<>();

    public MutableStateFlow<Object> B;

    public abstract File b();
}
