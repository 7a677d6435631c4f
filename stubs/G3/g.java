// Stand-in for crashlytics' MetaDataStore (not served here): h writes key data for a session.
package G3;

import java.util.Map;

public abstract class g {
    public abstract void h(String sessionId, Map<String, String> keys, boolean isInternal);
}
