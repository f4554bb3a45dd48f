/*
 * Exposes performClick to JavaScript in a WebView through @JavascriptInterface, and opens
 * FullImageActivity with the given address in the "image address" extra. Clicks are ignored while
 * AppConfig.loadingImageState is true.
 */
package com.velvatia.android.ui.post_details_new;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.ui.full_image_view.FullImageActivity;

class ImageClickBridge {
    final PostDetailsActivity activity;

    ImageClickBridge(PostDetailsActivity theActivity) {
        this.activity = theActivity;
    }

    @JavascriptInterface
    public void performClick(final String uri) {
        if (!AppConfig.loadingImageState) {
            Intent imageIntent = new Intent(activity, FullImageActivity.class);
            imageIntent.putExtra("image address", uri);
            activity.startActivity(imageIntent);
        }
    }
}
