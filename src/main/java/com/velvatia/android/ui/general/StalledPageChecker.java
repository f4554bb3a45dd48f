/*
 * Runnable that GeneralActivity posts five seconds after each setup. It hides the progress
 * indicator. If the page still reports under 30 percent progress and has no content height, it
 * flags a load error and blanks the WebView.
 */
package com.velvatia.android.ui.general;

import java.lang.ref.WeakReference;

public class StalledPageChecker implements Runnable {

    /**
     * Weak, so the pending callback does not keep a destroyed activity in memory; run() does
     * nothing once the reference is cleared.
     */
    WeakReference<GeneralActivity> activityRef;

    public StalledPageChecker(GeneralActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().hideProgress();
            int[]  progress = activityRef.get().progress;
            boolean[] reloadRequested = activityRef.get().reloadRequested;
            // Example: progress 12, no earlier flag and a content height of 0 set the error once.
            // Progress 45 only hides the indicator.
            if (progress[0] < 30 &&
                    !reloadRequested[0]) {
                if(activityRef.get().createViewModel() != null){
                    if(activityRef.get().webView.getContentHeight() == 0){
                        // Set first so later checks do nothing until reload() clears it.
                        reloadRequested[0] = true;
                        activityRef.get().createViewModel().setLoadError(true);
                        activityRef.get().webView.removeAllViews();
                        activityRef.get().webView.destroyDrawingCache();
                        activityRef.get().webView.loadUrl("about:blank");
                    }
                }
            }
        }
    }
}
