// Stand-in for androidx.core's private InputContentInfoCompat implementation interface (getInputContentInfo, getContentUri, requestPermission, releasePermission, getLinkUri, getDescription).
package O;

import android.content.ClipDescription;
import android.net.Uri;

public interface g {
    Object a();

    Uri c();

    void d();

    void f();

    Uri g();

    ClipDescription getDescription();
}
