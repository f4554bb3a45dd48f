// Stand-in for AdMob's InterstitialAd (play-services-ads is not served here): the app only holds a reference to one.
package com.google.android.gms.ads;

public class InterstitialAd {
}
