// Stand-in for a minified name that stands for two library internals: emoji2's MetadataRepo (built from a typeface and its metadata, UiTask) and datastore's SimpleActor (z: its message queue, SettingsLambda).
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public final class id {
    public Object z;

    /**
     * Ignores both arguments; emoji2's MetadataRepo keeps the typeface and builds its emoji index
     * from the metadata.
     */
    public id(Typeface typeface, Object metadata) {
    }
}
