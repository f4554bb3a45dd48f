/*
 * Keeps loaded ads in twelve static first-in-first-out queues, one per zone, so a screen can take
 * an ad that is already loaded instead of waiting for a network load. addToCache reads each
 * model's zone id, puts the model in the matching queue, and skips it if that queue already holds
 * it. TapsellPlusAdManager calls addToCache when a load event arrives. Each poll method removes
 * and returns the oldest ad in its queue, so an ad is handed out only once.
 */
package com.velvatia.android.utils.tapsellads;

import android.util.Log;

import ir.tapsell.plus.model.TapsellPlusAdModel;

import java.util.ArrayDeque;
import java.util.Queue;

public class AdCache {
    /**
     * The queues are static, so every caller shares them for the life of the process. ArrayDeque
     * is not synchronized and rejects null elements.
     */
    private static final Queue<TapsellPlusAdModel> smallQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> relatedQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> bigQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> telegramQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> twitterQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> postDetailQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> exploreQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> notificationQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> followingQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> liveScoreQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> currencyQueue = new ArrayDeque<>();
    private static final Queue<TapsellPlusAdModel> commentQueue = new ArrayDeque<>();

    /**
     * Returns null when this queue is empty, because ArrayDeque.poll returns null instead of
     * throwing; every poll method below behaves the same way.
     */
    public static TapsellPlusAdModel pollSmall() {
        return smallQueue.poll();
    }

    public static TapsellPlusAdModel pollRelated() {
        return relatedQueue.poll();
    }

    public static TapsellPlusAdModel pollBig() {
        return bigQueue.poll();
    }

    public static TapsellPlusAdModel pollTelegram() {
        return telegramQueue.poll();
    }

    public static TapsellPlusAdModel pollTwitter() {
        return twitterQueue.poll();
    }

    public static TapsellPlusAdModel pollPostDetail(){
        return postDetailQueue.poll();
    }

    public static TapsellPlusAdModel pollBannerExplore(){
        return exploreQueue.poll();
    }

    public static TapsellPlusAdModel pollBannerNotification(){
        return notificationQueue.poll();
    }

    public static TapsellPlusAdModel pollBannerFollowing(){
        return followingQueue.poll();
    }

    public static TapsellPlusAdModel pollBannerLiveScore(){
        return liveScoreQueue.poll();
    }

    public static TapsellPlusAdModel pollBannerCurrency(){
        return currencyQueue.poll();
    }

    public static TapsellPlusAdModel pollBannerComment(){
        return commentQueue.poll();
    }

    /**
     * The model and its zone id must both be non-null, since toString and the string switch would
     * otherwise throw NullPointerException. The case strings are the same zone ids
     * AdRequesterFactory gives each requester, so a loaded ad lands in the queue of the slot that
     * asked for it.
     */
    public static void addToCache(TapsellPlusAdModel tapsellPlusAdModel) {
        Log.d("adsrequest", "cache: " + tapsellPlusAdModel.toString());
        // A zone id that matches no case falls to default, and the ad is dropped without being
        // cached.
        switch (tapsellPlusAdModel.getZoneId()) {
            case "YOUR_SMALL_ZONE_ID":
                // contains walks the whole queue and compares with TapsellPlusAdModel's equals, so
                // duplicates are judged by that method, and the check costs time linear in the
                // queue length. Offering the same instance twice leaves one entry.
                if (!smallQueue.contains(tapsellPlusAdModel)) smallQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_RELATED_ZONE_ID":
                if (!relatedQueue.contains(tapsellPlusAdModel))
                    relatedQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_BIG_ZONE_ID":
                if (!bigQueue.contains(tapsellPlusAdModel)) bigQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_TELEGRAM_ZONE_ID":
                if (!telegramQueue.contains(tapsellPlusAdModel))
                    telegramQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_TWITTER_ZONE_ID":
                if (!twitterQueue.contains(tapsellPlusAdModel))
                    twitterQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_POST_DETAIL_ZONE_ID":
                if (!postDetailQueue.contains(tapsellPlusAdModel))
                    postDetailQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_BANNER_EXPLORE_ZONE_ID":
                if (!exploreQueue.contains(tapsellPlusAdModel))
                    exploreQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_BANNER_NOTIFICATION_ZONE_ID":
                if (!notificationQueue.contains(tapsellPlusAdModel))
                    notificationQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_BANNER_FOLLOWING_ZONE_ID":
                if (!followingQueue.contains(tapsellPlusAdModel))
                    followingQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_BANNER_LIVE_SCORE_ZONE_ID":
                if (!liveScoreQueue.contains(tapsellPlusAdModel))
                    liveScoreQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_BANNER_CURRENCY_ZONE_ID":
                if (!currencyQueue.contains(tapsellPlusAdModel))
                    currencyQueue.offer(tapsellPlusAdModel);
                break;
            case "YOUR_BANNER_COMMENT_ZONE_ID":
                if (!commentQueue.contains(tapsellPlusAdModel))
                    commentQueue.offer(tapsellPlusAdModel);
                break;
            default:
                break;
        }
    }
}
