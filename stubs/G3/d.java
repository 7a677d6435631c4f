// Stand-in for crashlytics' KeysMap (not served here): a its keys.
package G3;

import java.util.Map;

public final class d {
    public Map<String, String> a;
}
