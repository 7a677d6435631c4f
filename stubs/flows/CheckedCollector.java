// Stand-in for kotlinx-coroutines' internal SafeCollector (collectContext: the context it collects in).
package flows;

import kotlin.coroutines.CoroutineContext;

public abstract class CheckedCollector {
    public CoroutineContext collectContext;
}
