/*
 * Handles page-load failures and link navigation for the post detail web view. A failed page load
 * redisplays the post held in the LiveData. A tapped link is either loaded inside the view or
 * handed to another app, depending on the post's channel. The web view and activity are held only
 * through weak references, so each use first checks that they have not been cleared.
 */
package com.velvatia.android.ui.post_details_new;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;

import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.utils.ErrorLogger;

import java.lang.ref.WeakReference;

public class PostDetailWebViewClient extends WebViewClient {
    LiveData<LitePost> postLiveData;
    WeakReference<PostDetailWebView> webViewRef;
    WeakReference<PostDetailsActivity> activityRef;

    PostDetailWebViewClient(LiveData<LitePost> postLiveData, PostDetailWebView webView, PostDetailsActivity activity) {
        this.postLiveData = postLiveData;
        this.webViewRef = new WeakReference<>(webView);
        this.activityRef = new WeakReference<>(activity);
    }


    /**
     * Does nothing until the LiveData holds a post and while the web view is still reachable;
     * otherwise asks the web view to display that post again, passing true.
     */
    private void reloadPost() {
        LitePost post = postLiveData.getValue();
        if (post != null) {
            if (null != webViewRef && webViewRef.get() != null) {
                webViewRef.get().displayPost(post, true);
            }
        }
    }
    /**
     * Starts the view intent only when some installed activity resolves it, so an unhandled URL is
     * dropped quietly; any exception is printed and logged instead of thrown.
     */
    private void openExternally(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log(e);
        }
    }


    /**
     * This variant fires for every failing resource. Only a failed main page redisplays the post:
     * a failed image or script would fail again on each redisplay.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) reloadPost();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        super.onPageFinished(view, url);
        // WebView's unknown hit type is 0, so a positive type means the navigation began on a
        // recognised element such as a tapped link; any other navigation loads in place below.
        if (view.getHitTestResult().getType() > 0) {
            LitePost post = postLiveData.getValue();
            if (url.toLowerCase().startsWith("http") && (null == post || !post.channel.browserOpenable)) {
                view.loadUrl(url);
                if (null != post && !post.channel.enableSdk) {
                    if (null != activityRef && null != activityRef.get()) {
                        activityRef.get().scrollToContent();
                    }
                }
            } else {
                openExternally(view.getContext(), url);
            }

        } else {
            view.loadUrl(url);
        }
        return true;
    }

    /**
     * Unlike the request-based variant, this one redisplays the post for every reported error,
     * with no main-frame check.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        reloadPost();
    }
}
