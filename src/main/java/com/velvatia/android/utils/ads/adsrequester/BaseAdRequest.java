/*
 * Runs one ad request with an optional timeout and hands the outcome to subclass hooks on the
 * handler's thread. A subclass starts the SDK call in startRequest and passes in the shared
 * callback. That callback ignores replies that arrive after a timeout, marks the request answered,
 * and posts onAdLoaded or onAdError. requestAds resets both flags and starts the request, then, if
 * timeoutEnabled is set, schedules a main-thread check after AdRequestConfig's delay.
 */
package com.velvatia.android.utils.ads.adsrequester;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BaseAdRequest {

    /**
     * Set by any reply that is accepted; the timeout check only raises an error while this is
     * still false.
     */
    private volatile boolean adReceived = false;
    /**
     * Once set, later SDK replies are ignored, so each request reaches at most one hook.
     */
    private volatile boolean timedOut = false;
    protected AdsCallback callback;
    protected String adCode;
    private Handler handler;
    /**
     * Off by default; a subclass must set it before requestAds for the timeout check to be
     * scheduled.
     */
    protected boolean timeoutEnabled = false;

    public BaseAdRequest(String adCode) {
        long startTime = System.currentTimeMillis();
        Log.d("AdsRequest", "init ad request: (" + adCode + ")");
        this.adCode = adCode;
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // a looper thread and the hooks run on it.
        handler = new Handler();
        callback = new AdsCallback() {
            @Override
            public void onSuccess(Object o) {
                Log.d("AdsRequest", "onAdLoaded(" + adCode + ") delay:" + (System.currentTimeMillis() - startTime));

                if (timedOut) return;

                adReceived = true;
                handler.post(() -> onAdLoaded(o));
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("AdsRequest", "onError(" + adCode + "), delay: " + (System.currentTimeMillis() - startTime) + "): " + throwable.getMessage());

                if (timedOut) return;

                adReceived = true;
                handler.post(() -> onAdError(throwable.getMessage()));
            }

        };
    }

    @MainThread
    protected abstract void onAdError(String error);

    @MainThread
    protected abstract void onAdLoaded(Object ob);

    protected abstract void startRequest(@NonNull Context context);

    public void requestAds(@NonNull Context context) {
        adReceived = false;
        timedOut = false;
        Log.d("AdsRequest", "requestAds: issued");

        startRequest(context);
        if (timeoutEnabled) {

            // Set Timeout if we don't receive response in time
            Observable.just(1)
                    .delay(AdRequestConfig.getTimeout(), TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        if (!adReceived) {

                            // The error goes through callback before timedOut is set, so the
                            // callback's own timedOut check passes and onAdError runs. Setting the
                            // flag afterwards blocks late replies: with the 10000 ms default, a
                            // reply at 12 s is dropped.
                            callback.onError(new TimeoutException("Ads Request timeout!"));
                            timedOut = true;
                        }
                    });
        }
    }
}
