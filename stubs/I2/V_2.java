// Stand-in for the ads SDK's network response listener (play-services-ads internal, not served here).
package I2;

import java.io.IOException;
import java.util.Map;

public interface V_2 {
    void k(String uri, int byteOffset, IOException error, byte[] bytes, Map parsedHeaders);
}
