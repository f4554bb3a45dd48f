/*
 * Throttles ad loading: a caller asks for a slot, a requester for that slot is queued, and a timer
 * sends at most one queued request per second using the activity given most recently. The manager
 * is a process-wide singleton registered with EventBus for load and refill events. When a load
 * finishes, it stores the ad in AdCache and rebroadcasts the event as TAPSELL_AD_CACHED. When a
 * refill event names a slot, it queues another request for that slot. Requests can be queued from
 * any thread because adQueue is concurrent, while the instance lock serializes starting and
 * stopping the timer.
 */
package com.velvatia.android.utils.tapsellads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.ads.adsrequester.BaseAdRequest;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

public class TapsellPlusAdManager implements EventBus.EventListener {

    /**
     * Set once by getInstance and never cleared, so the constructor, and with it the EventBus
     * registration, runs only once.
     */
    private static TapsellPlusAdManager instance;

    private Timer timer;
    /**
     * Becomes true only on the timer's first tick, not when the timer is scheduled. startTimer
     * reads it to avoid replacing a timer that is already sending requests.
     */
    private boolean timerRunning = false;

    /**
     * ConcurrentLinkedQueue lets request methods offer from the caller's thread while the timer
     * thread polls. A request stays here until a tick sends it, even while no timer runs.
     */
    private Queue<BaseAdRequest> adQueue;
    /**
     * Weak, so the manager does not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef;
    /**
     * While true, every request method returns before queuing anything.
     */
    private boolean disabled = false;

    /**
     * Passed as the force flag on every request that a refill event triggers in onEvent.
     */
    private boolean preferTapsell = false;

    private TapsellPlusAdManager(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.adQueue = new ConcurrentLinkedQueue<>();
        EventBus.getInstance().register(this, EventBus.TAPSELL_AD_LOADED);
        EventBus.getInstance().register(this, EventBus.TAPSELL_AD_REFILL);
    }

    /**
     * The first call's activity goes to the constructor. Every call, the first included, then
     * replaces activityRef, so queued requests run against the latest caller's activity.
     */
    public static TapsellPlusAdManager getInstance(@NonNull Activity activity) {
        if (instance == null) {
            synchronized (TapsellPlusAdManager.class) {
                if (instance == null) instance = new TapsellPlusAdManager(activity);
            }
        }
        instance.activityRef = new WeakReference<>(activity);
        return instance;
    }

    private synchronized void startTimer() {
        // With no live activity, nothing is scheduled, and queued requests wait until a later
        // request method calls startTimer again.
        if (activityRef == null || activityRef.get() == null) return;
        if (timerRunning) return;
        // Reached when a timer was scheduled but its first tick has not yet set timerRunning. The
        // old timer is cancelled and replaced, and no request is lost because pending requests
        // stay in adQueue.
        if (timer != null) stopTimer();
        timer = new Timer();
        // Sends one queued request per second until the queue is empty.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerRunning = true;
                // Example: three requests queued together go out at 0, 1000 and 2000 ms. The tick
                // at 3000 ms finds the queue empty and stops the timer, and the next request
                // method starts a new one.
                if (adQueue.isEmpty()) {
                    // A task may cancel its own timer; the current run finishes and no later tick
                    // fires.
                    stopTimer();
                } else {
                    BaseAdRequest request = adQueue.poll();
                    // The null check covers a queue that was emptied between isEmpty and poll.
                    if (request != null)
                        request.requestAds(activityRef.get());
                }
            }
        }, 0, 1000);
    }

    /**
     * Reads timer into a local so that cancel and purge act on one object. It clears timerRunning
     * so the next startTimer can schedule again, and purge removes the cancelled task from the
     * timer's queue.
     */
    private synchronized void stopTimer() {
        Timer currentTimer = timer;
        if (currentTimer != null) {
            timerRunning = false;
            currentTimer.cancel();
            currentTimer.purge();
            timer = null;
        }
    }

    /**
     * The no-argument entry points pass false, so ordinary callers never force the network.
     */
    public void requestBig() {
        requestBig(false);
    }

    /**
     * When forceTapsellAds is true the request targets AdNetworkName.TAPSELL_PLUS; otherwise the
     * network comes from AdsUtilsTapsellPlus.getAdNetworkName(). The same rule holds for every request method
     * below.
     */
    private void requestBig(boolean forceTapsellAds) {
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getBigRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getBigRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        // The request is queued before startTimer, so the next tick can send it. If a timer is
        // already running, it goes out after the requests queued ahead of it.
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestBannerComment(){
        requestBannerComment(false);
    }

    private void requestBannerComment(boolean forceTapsellAds){
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getBannerCommentRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getBannerCommentRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestBannerCurrency(){
        requestBannerCurrency(false);
    }

    private void requestBannerCurrency(boolean forceTapsellAds){
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getBannerCurrencyRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getBannerCurrencyRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestBannerExplore(){
        requestBannerExplore(false);
    }

    private void requestBannerExplore(boolean forceTapsellAds){
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getBannerExploreRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getBannerExploreRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestBannerFollowing(){
        requestBannerFollowing(false);
    }

    private void requestBannerFollowing(boolean forceTapsellAds){
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getBannerFollowingRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getBannerFollowingRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestBannerLiveScore(){
        requestBannerLiveScore(false);
    }

    private void requestBannerLiveScore(boolean forceTapsellAds){
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getBannerLiveScoreRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getBannerLiveScoreRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestBannerNotification(){
        requestBannerNotification(false);
    }

    private void requestBannerNotification(boolean forceTapsellAds){
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getBannerNotificationRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getBannerNotificationRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestPostDetail(){
        requestPostDetail(false);
    }

    private void requestPostDetail(boolean forceTapsellAds){
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getPostDetailRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getPostDetailRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestSmall() {
        requestSmall(false);
    }

    /**
     * Unlike the banner and post-detail variants, this overload taking the flag is public, so
     * callers can force the network directly.
     */
    public void requestSmall(boolean forceTapsellAds) {
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getSmallRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getSmallRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestTelegram() {
        requestTelegram(false);
    }

    public void requestTelegram(boolean forceTapsellAds) {
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getTelegramRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getTelegramRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestTwitter() {
        requestTwitter(false);
    }

    public void requestTwitter(boolean forceTapsellAds) {
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getTwitterRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getTwitterRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    public void requestRelated() {
        requestRelated(false);
    }

    public void requestRelated(boolean forceTapsellAds) {
        if (disabled) return;

        BaseAdRequest fromLeak = AdRequesterFactory.getInstance().getRelatedRequester(AdsUtilsTapsellPlus.getAdNetworkName());
        BaseAdRequest baseAdRequest = forceTapsellAds ? AdRequesterFactory.getInstance().getRelatedRequester(AdNetworkName.TAPSELL_PLUS) : fromLeak;
        adQueue.offer(baseAdRequest);
        startTimer();
    }

    @Override
    public void onEvent(int eventId, Object... args) {
        if (eventId == EventBus.TAPSELL_AD_LOADED){
            AdCache.addToCache((TapsellPlusAdModel)args[1]);
            EventBus.getInstance().notify(EventBus.TAPSELL_AD_CACHED, args);
        }
        else if(eventId == EventBus.TAPSELL_AD_REFILL && args[0] instanceof  TapsellPlusSlot){
            if(args[0] == TapsellPlusSlot.TapsellPlusBig){
                requestBig(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusRelated){
                requestRelated(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusSmall){
                requestSmall(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusTelegram){
                requestTelegram(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusTwitter){
                requestTwitter(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusPostDetail){
                requestPostDetail(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusBannerExplore){
                requestBannerExplore(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusBannerNotification){
                requestBannerNotification(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusBannerFollowing){
                requestBannerFollowing(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusBannerCurrency){
                requestBannerCurrency(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusBannerLiveScore){
                requestBannerLiveScore(preferTapsell);
            }
            else if(args[0] == TapsellPlusSlot.TapsellPlusBannerComment){
                requestBannerComment(preferTapsell);
            }
        }
    }
}
