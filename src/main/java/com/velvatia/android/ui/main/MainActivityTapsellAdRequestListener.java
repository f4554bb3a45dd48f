/*
 * Receives ad request results and forwards each available ad zone to the activity through a weak
 * reference, so a pending request does not keep the activity alive; errors are only logged.
 */
package com.velvatia.android.ui.main;

import android.util.Log;

import ir.tapsell.sdk.TapsellAdRequestListener;

import java.lang.ref.WeakReference;

public class MainActivityTapsellAdRequestListener extends TapsellAdRequestListener {

  WeakReference<MainActivity> activityWeakReference;

  MainActivityTapsellAdRequestListener(MainActivity activity) {
    activityWeakReference = new WeakReference<>(activity);
  }

  @Override
  public void onAdAvailable(String zoneId) {
    MainActivity activity = activityWeakReference != null ? activityWeakReference.get() : null;
    if (activity != null) {
      activity.showTapsellAd(zoneId);
    }
  }

  @Override
  public void onError(String s) {
    Log.v("tapsell", s);
  }
}
