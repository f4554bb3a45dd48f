/*
 * Holds the settings for one ad network as plain public fields with built-in defaults. A new
 * instance is ready to use without any setup.
 */
package com.velvatia.android.data.model.others;

public class AdNetworkTapsellPlus {
    /**
     * Network name string, kept on the object so callers can read it along with the other
     * settings.
     */
    public String name = "tapsell_plus";
    /**
     * Off by default.
     */
    public boolean testMode = false;
    /**
     * This flag and the three after it all start as true.
     */
    public boolean cafeBazaar = true;
    public boolean googlePlay = true;
    public boolean myket = true;
    public boolean direct = true;
    /**
     * Application id for the network; all zone ids below are plain strings used as they are.
     */
    public String appId = "YOUR_TAPSELL_APP_ID";
    /**
     * From here on, every ad zone is a pair: a zone id string, then a boolean switch named after
     * it with an "Enable" suffix. Every switch starts as true, so a zone counts as on unless a
     * caller turns it off. Zones are grouped by ad kind (native, banner, interstitial), and each
     * name tells which screen or list it serves.
     */
    public String nativePostDetails = "YOUR_NATIVE_POST_DETAILS_ZONE_ID";
    public boolean nativePostDetailsEnable = true;
    public String nativePostDetailsVideo = "YOUR_NATIVE_POST_DETAILS_VIDEO_ZONE_ID";
    public boolean nativePostDetailsVideoEnable = true;
    public String nativeBig = "YOUR_NATIVE_BIG_ZONE_ID";
    public boolean nativeBigEnable = true;
    public String nativeSmall = "YOUR_NATIVE_SMALL_ZONE_ID";
    public boolean nativeSmallEnable = true;
    public String nativeTelegram = "YOUR_NATIVE_TELEGRAM_ZONE_ID";
    public boolean nativeTelegramEnable = true;
    public String nativeTwitter = "YOUR_NATIVE_TWITTER_ZONE_ID";
    public boolean nativeTwitterEnable = true;
    public String nativeRelated = "YOUR_NATIVE_RELATED_ZONE_ID";
    public boolean nativeRelatedEnable = true;
    public String nativeBookmark = "YOUR_NATIVE_BOOKMARK_ZONE_ID";
    public boolean nativeBookmarkEnable = true;
    public String nativeInCategory = "YOUR_NATIVE_IN_CATEGORY_ZONE_ID";
    public boolean nativeInCategoryEnable = true;
    public String nativeInChannel = "YOUR_NATIVE_IN_CHANNEL_ZONE_ID";
    public boolean nativeInChannelEnable = true;
    public String nativeNotification = "YOUR_NATIVE_NOTIFICATION_ZONE_ID";
    public boolean nativeNotificationEnable = true;
    public String bannerPostDetails = "YOUR_BANNER_POST_DETAILS_ZONE_ID";
    public boolean bannerPostDetailsEnable = true;
    public String bannerExplore = "YOUR_BANNER_EXPLORE_ZONE_ID";
    public boolean bannerExploreEnable = true;
    public String bannerFollowing = "YOUR_BANNER_FOLLOWING_ZONE_ID";
    public boolean bannerFollowingEnable = true;
    public String bannerNotification = "YOUR_BANNER_NOTIFICATION_ZONE_ID";
    public boolean bannerNotificationEnable = true;
    public String interstitialPostDetails = "YOUR_INTERSTITIAL_POST_DETAILS_ZONE_ID";
    public boolean interstitialPostDetailsEnable = true;
    public String bannerCurrency = "YOUR_BANNER_CURRENCY_ZONE_ID";
    public boolean bannerCurrencyEnable = true;
    public String bannerComment = "YOUR_BANNER_COMMENT_ZONE_ID";
    public boolean bannerCommentEnable = true;
    public String bannerLiveScore = "YOUR_BANNER_LIVE_SCORE_ZONE_ID";
    public boolean bannerLiveScoreEnable = true;

    /**
     * Empty constructor; all values come from the field initializers above.
     */
    public AdNetworkTapsellPlus() {
    }
}
