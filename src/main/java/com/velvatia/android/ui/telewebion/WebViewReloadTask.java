/*
 * Runnable posted five seconds after setup; it hides the spinner and, if the page looks empty,
 * blanks it and requests one reload.
 */
package com.velvatia.android.ui.telewebion;

import java.lang.ref.WeakReference;

public class WebViewReloadTask implements Runnable {
    WeakReference<TelewebionActivity> activityRef;

    public WebViewReloadTask(TelewebionActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        // Does nothing once the activity has been collected.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().hideProgress();
            int[] progress = activityRef.get().progress;
            boolean[] reloadAttempted = activityRef.get().reloadAttempted;
            // Example: progress 12, no earlier attempt and a content height of 0 set
            // reloadAttempted and reloadRequested; progress 45, or a page with some height, leaves
            // things alone.
            if (progress[0] < 30
                    && !reloadAttempted[0]
                    && activityRef.get().createViewModel() != null) {

                if (activityRef.get().webView.getContentHeight() == 0) {
                    // Set first so that a later run skips the reload; reloadWebView clears it
                    // again.
                    reloadAttempted[0] = true;

                    activityRef.get().createViewModel().setReloadRequested(true);
                    activityRef.get().webView.removeAllViews();
                    activityRef.get().webView.destroyDrawingCache();
                    activityRef.get().webView.loadUrl("about:blank");
                }
            }
        }
    }
}
