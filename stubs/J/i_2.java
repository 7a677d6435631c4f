// Stand-in for core's FontsContractCompat.FontInfo under its short name: a the font's uri, e its result code; wraps the real one.
package J;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class i_2 {
    public final FontsContractCompat.FontInfo info;
    public final Uri a;
    public final int e;

    public i_2(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.a = info.getUri();
        this.e = info.getResultCode();
    }
}
