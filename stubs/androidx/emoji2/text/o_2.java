// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (its fields and methods are private there).
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

public abstract class o_2 {
    public final Object z = new Object();
    public x2.a_2 D;
    public FontRequestEmojiCompatConfig.FontProviderHelper y;
    public Context w;

    /** Fetches the font. */
    public abstract FontsContractCompat.FontInfo b();

    /** Releases what the load held. */
    public abstract void a();
}
