// Stand-in for a minified name that stands for two emoji2/core pieces: EmojiCompat's MetadataRepoLoaderCallback (v loaded, s failed) and TypefaceCompat's impl (g builds a typeface).
package x2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import com.google.android.gms.internal.ads.id;

public abstract class a_2 {
    public abstract Typeface g(Context context, FontsContractCompat.FontInfo[] fonts, int style);

    public abstract void v(id metadataRepo);

    public abstract void s(Throwable error);
}
