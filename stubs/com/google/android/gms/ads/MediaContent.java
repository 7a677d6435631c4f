// Stand-in for play-services-ads' MediaContent (not served here); only the type, for MediaView.setMediaContent.
package com.google.android.gms.ads;

public interface MediaContent {
}
