/*
 * Creates ad request objects, one factory method per slot, and each call returns a new requester
 * bound to that slot's zone id. TapsellPlusAdManager gets the shared instance through getInstance
 * and queues the requesters it returns. The zone id strings here match the cases that
 * AdCache.addToCache switches on. If one changes without the other, ads loaded for that slot fall
 * to the default case and are never cached.
 */
package com.velvatia.android.utils.tapsellads;

import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.utils.ads.adsrequester.BaseAdRequest;
import com.velvatia.android.utils.ads.adsrequester.BigNativeAdRequest;
import com.velvatia.android.utils.ads.adsrequester.CommentBannerAdRequest;
import com.velvatia.android.utils.ads.adsrequester.CurrencyBannerAdRequest;
import com.velvatia.android.utils.ads.adsrequester.ExploreBannerAdRequest;
import com.velvatia.android.utils.ads.adsrequester.FollowingBannerAdRequest;
import com.velvatia.android.utils.ads.adsrequester.LiveScoreBannerAdRequest;
import com.velvatia.android.utils.ads.adsrequester.NotificationBannerAdRequest;
import com.velvatia.android.utils.ads.adsrequester.PostDetailAdRequest;
import com.velvatia.android.utils.ads.adsrequester.RelatedAdRequest;
import com.velvatia.android.utils.ads.adsrequester.SmallAdRequest;
import com.velvatia.android.utils.ads.adsrequester.TelegramAdRequest;
import com.velvatia.android.utils.ads.adsrequester.TwitterAdRequest;

public class AdRequesterFactory {

    /**
     * Created lazily by getInstance; the private constructor keeps it the only instance.
     */
    private static AdRequesterFactory instance;

    private AdRequesterFactory() {

    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test, under the class lock, stops two threads that both saw null from each creating a
     * factory.
     */
    public static AdRequesterFactory getInstance() {
        if (instance == null) {
            synchronized (AdRequesterFactory.class) {
                if (instance == null) instance = new AdRequesterFactory();
            }
        }
        return instance;
    }

    /**
     * Builds a new object on each call, so two queued requests never share a requester.
     */
    public BaseAdRequest getBigRequester(AdNetworkName adNetworkName) {
        return new BigNativeAdRequest("YOUR_BIG_ZONE_ID");
    }

    public BaseAdRequest getSmallRequester(AdNetworkName adNetworkName) {
        return new SmallAdRequest("YOUR_SMALL_ZONE_ID");
    }

    public BaseAdRequest getTelegramRequester(AdNetworkName adNetworkName) {
        return new TelegramAdRequest("YOUR_TELEGRAM_ZONE_ID");
    }

    public BaseAdRequest getTwitterRequester(AdNetworkName adNetworkName) {
        return new TwitterAdRequest("YOUR_TWITTER_ZONE_ID");
    }

    public BaseAdRequest getRelatedRequester(AdNetworkName adNetworkName) {
        return new RelatedAdRequest("YOUR_RELATED_ZONE_ID");
    }

    public BaseAdRequest getPostDetailRequester(AdNetworkName adNetworkName) {
        return new PostDetailAdRequest("YOUR_POST_DETAIL_ZONE_ID");
    }

    public BaseAdRequest getBannerCommentRequester(AdNetworkName adNetworkName) {
        return new CommentBannerAdRequest("YOUR_BANNER_COMMENT_ZONE_ID");
    }

    public BaseAdRequest getBannerExploreRequester(AdNetworkName adNetworkName) {
        return new ExploreBannerAdRequest("YOUR_BANNER_EXPLORE_ZONE_ID");
    }

    public BaseAdRequest getBannerNotificationRequester(AdNetworkName adNetworkName) {
        return new NotificationBannerAdRequest("YOUR_BANNER_NOTIFICATION_ZONE_ID");
    }

    public BaseAdRequest getBannerFollowingRequester(AdNetworkName adNetworkName) {
        return new FollowingBannerAdRequest("YOUR_BANNER_FOLLOWING_ZONE_ID");
    }

    public BaseAdRequest getBannerCurrencyRequester(AdNetworkName adNetworkName) {
        return new CurrencyBannerAdRequest("YOUR_BANNER_CURRENCY_ZONE_ID");
    }

    public BaseAdRequest getBannerLiveScoreRequester(AdNetworkName adNetworkName) {
        return new LiveScoreBannerAdRequest("YOUR_BANNER_LIVE_SCORE_ZONE_ID");
    }
}
