// Stand-in for play-services-ads' MediaContent (not served here): the media of a native ad, shown by MediaView.
package com.google.android.gms.ads;

public interface MediaContent {
}
