/*
 * Names each ad slot that a refill event can carry in args[0]; TapsellPlusAdManager.onEvent maps
 * every constant to the matching request method.
 */
package com.velvatia.android.utils.tapsellads;

public enum TapsellPlusSlot {
    TapsellPlusBig,
    TapsellPlusSmall,
    TapsellPlusTelegram,
    TapsellPlusTwitter,
    TapsellPlusRelated,
    TapsellPlusPostDetail,
    TapsellPlusBannerExplore,
    TapsellPlusBannerNotification,
    TapsellPlusBannerFollowing,
    TapsellPlusBannerLiveScore,
    TapsellPlusBannerCurrency,
    TapsellPlusBannerComment
}
