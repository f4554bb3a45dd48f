// Stand-in for AdMob's UnifiedNativeAd (Google Mobile Ads SDK, not served here): a type only.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
