// Stands for kotlinx.coroutines.Dispatchers.IO under the short name the code reads.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
