// Stands for kotlinx.coroutines.Dispatchers.IO under the short name the code reads.
package jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
