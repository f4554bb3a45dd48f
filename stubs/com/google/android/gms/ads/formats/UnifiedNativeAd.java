// Stand-in for AdMob's UnifiedNativeAd (play-services-ads is not served here): the app only holds a reference to one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
