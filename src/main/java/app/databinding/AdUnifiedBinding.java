/*
 * Holds the native-ad card's root and its nine asset views, each found once by id. bind is the
 * entry point: it casts the given view, then the constructor looks up each child within it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calnonex.news.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of layout/ad_unified, the native-ad card.
 */
public final class AdUnifiedBinding {
    public final NativeAdView root;
    public final MediaView media;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;
    public final ImageView icon;
    public final TextView price;
    public final RatingBar rating;
    public final TextView store;
    public final TextView advertiser;

    public AdUnifiedBinding(NativeAdView root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a card without a price view,
        // for example, leaves price null.
        this.media = root.findViewById(R.id.media);
        this.headline = root.findViewById(R.id.headline);
        this.body = root.findViewById(R.id.body);
        this.callToAction = root.findViewById(R.id.callToAction);
        this.icon = root.findViewById(R.id.icon);
        this.price = root.findViewById(R.id.price);
        this.rating = root.findViewById(R.id.rating);
        this.store = root.findViewById(R.id.store);
        this.advertiser = root.findViewById(R.id.advertiser);
    }

    public static AdUnifiedBinding bind(View view) {
        // The view must be the card's NativeAdView root, and any other view class throws
        // ClassCastException here.
        return new AdUnifiedBinding((NativeAdView) view);
    }
}
