// Stand-in for the ads SDK's network request listener (play-services-ads internal, not served here).
package I2;

import java.io.IOException;
import java.util.ArrayList;

public interface z1_2 {
    void B(boolean failed, int byteOffset, IOException error, byte[] bytes, String name, ArrayList items);
}
