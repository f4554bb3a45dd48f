package com.velvatia.android.ui.post_details_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.ui.base.DpPoint;
import com.velvatia.android.ui.full_image_view.FullImageActivity;
import com.velvatia.android.utils.AppConstants;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * WebView for post details that tracks its load state and an inner history
 * of internal navigations.
 */
public class PostDetailWebView extends WebView {

    public enum LoadState {
        loading,
        loaded,
        error,
        idle
    }

    public interface StatusListener {
        void onPageReset();
        void onLoadStateChanged(LoadState loadState);
        void onProgressChanged(int progress);
    }

    /**
     * This Stack stores the url history on user navigation.
     */
    private final Stack<String> urlHistory = new Stack<>();
    /**
     * Listener which listens to status changes on this web view
     */
    private WeakReference<StatusListener> statusListener;
    /**
     * Post shown in this web view
     */
    private LitePost post;
    /**
     * Time the last post was set
     */
    private long lastPostSetTime = 0;
    private LoadState loadState = LoadState.idle;
    private volatile int progress = 0;
    private Handler timeoutHandler;
    private long touchDownTime;
    private DpPoint touchDownPoint;
    private boolean tapPending;

    public PostDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    /**
     * Pushes a url (representing a page state) to stack.<br>
     * Stack has dedupe feature, so duplicate URLs are not pushed into the stack.
     *
     * @param url The URL.
     */
    private void pushUrl(String url) {
        if (isBlankUrl(url)) return;
        if (urlHistory.empty() || !urlHistory.peek().equals(url))
            urlHistory.add(url);
    }

    /**
     * Notify state listener about a state transition to loading.<br>
     * Does not notify if already in loading state.
     */
    private void markLoading() {
        if (loadState != LoadState.loading) {
            loadState = LoadState.loading;
            if (statusListener != null && statusListener.get() != null) {
                statusListener.get().onLoadStateChanged(loadState);
            }
        }
    }

    /**
     * Check if finger has moved more than a threshold since last touch began.
     **/
    private boolean isTouchMoved(MotionEvent event) {
        return tapPending && touchDownPoint.distanceTo(new DpPoint(event.getX(), event.getY())) > 15;
    }

    /**
     * Check if last touch finished quicker than a threshold since it began.
     **/
    private boolean isQuickTap(MotionEvent e) {
        return e.getEventTime() - touchDownTime < 200;
    }

    /**
     * Set webview contents to fetched full content of item.
     */
    private void loadHtmlContent(LitePost item) {
        String htmlMarkup = item.htmlFullContent;
        if (htmlMarkup == null) return;
        htmlMarkup = htmlMarkup
                .replaceFirst(">", "><style type=\"text/css\">\n\n    @font-face {\n    font-family: 'IRAN_SANS_TTF';\n    src: url('file:///android_asset/fonts/Vazir.ttf');\n}\n        body {\n            padding: 10px 10px 10px 10px;\n            text-align: justify;\n            font-family: IRAN_SANS_TTF;\n        }\n        img {\n            width: 100%;\n            max-height: 500px;\n            margin-left: auto;\n            margin-right: auto;\n        }\n        video {\n            width: 90%;\n            margin-left: auto;\n            margin-right: auto;\n            padding: 15px 15px 15px 15px;\n        }\n        p {\n            font-family: IRAN_SANS_TTF;\n        }\n        h2 {\n            font-family: IRAN_SANS_TTF;\n        }\n        h3 {\n            font-family: IRAN_SANS_TTF;\n        }\n\n    </style>")
                .replaceAll("<img", "<img onclick=\"ok.performClick(this.src);\"");
        loadDataWithBaseURL("", htmlMarkup, "text/html",  "UTF-8", null);
    }


    private void recordTouchDown(MotionEvent event) {
        touchDownTime = event.getEventTime();
        touchDownPoint = new DpPoint(event.getX(), event.getY());
        tapPending = true;
    }

    private void onTouchMoved(MotionEvent event) {
        if (isTouchMoved(event)) {
            tapPending = false;
        }
    }

    private void handleTap(MotionEvent event) {
        if (isQuickTap(event) && tapPending) {
            pushUrl(getUrl());
        }
    }

    /**
     * Inits the webview and sets it up to handle internal visit navigations.<br>
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(@NonNull final Context context) {
        getSettings().setDomStorageEnabled(true);
        getViewTreeObserver().addOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener) context);

        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        addJavascriptInterface(new Object()
        {
            @JavascriptInterface
            public void loadImg(String imageAddress)
            {
                // Open the image viewer only while no image is loading
                if (!AppConfig.loadingImageState && getContext() != null)
                {
                    Intent intent = new Intent(getContext(), FullImageActivity.class);
                    intent.putExtra("image address", imageAddress);
                    getContext().startActivity(intent);
                }
            }
        }, "Android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clearCache(false);
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progress = newProgress;
                if (statusListener != null && statusListener.get() != null) {
                    StatusListener statusListener2 = statusListener.get();
                    if (newProgress <= 70) {
                        statusListener2.onProgressChanged((int) (newProgress * 100 / 70.0F));
                    }

                    if (newProgress >= 70) {
                        statusListener2.onProgressChanged(100);
                        final int delay = 300;
                        new Handler().postDelayed(() -> {
                            loadState = LoadState.loaded;
                            statusListener2.onLoadStateChanged(loadState);
                        }, delay);
                        cancelTimeout();
                    }
                }
            }
        });
    }


    /************************************************************************************************************
     *                                          CONTROLLING METHODS
     ***********************************************************************************************************/

    /**
     * Checks if the url is useless and can be ignored.
     */
    private boolean isBlankUrl(String url) {
        return url == null || !url.startsWith("http") || "about:blank".equalsIgnoreCase(url);
    }

    private void loadPost(@NonNull final LitePost post) {
        if (post.channel.showLinksSite) {
            resetHistory(post.velvatiaUrl);
            loadUrl(post.velvatiaUrl);
        } else {
            resetHistory(post.originalWebpage);
            loadUrl(post.originalWebpage);
        }

        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }

        // Fall back to the post's own content if the page loads too slowly
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(() -> {
            if (progress < 70) {
                displayPost(PostDetailWebView.this.post, true);
            }
        }, 10000);
    }

    private void cancelTimeout() {
        if(timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        timeoutHandler = null;
    }

    /**
     * Returns the URL without its query part.
     */
    public static String stripQuery(String url) {
        return url.split("\\?")[0];
    }

    private void clearUrlHistory() {
        urlHistory.clear();
    }

    private void resetHistory(String url) {
        urlHistory.clear();
        urlHistory.add(url);
    }

    @Override
    public boolean canGoBack() {
        return !urlHistory.empty();
    }

    /**
     * Navigate back to last url in the inner history.
     */
    public boolean navigateBack() {
        if (canGoBack()) {
            String url;
            do {
                url = urlHistory.pop();
            } while (!urlHistory.empty() && url.equals(getUrl()));
            if (!stripQuery(url).equals(stripQuery(getUrl()))) {
                loadUrl(url);
                return true;
            }
        }
        return false;
    }

    /**
     * Reload the current url.
     */
    public void reloadCurrentUrl() {
        loadUrl(getUrl());
    }

    @Override
    public void loadUrl(String url) {
        markLoading();
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", AppConstants.appUrl);
        super.loadUrl(url, extraHeaders);
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        markLoading();
        super.loadUrl(url, extraHeaders);
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimeout();
    }

    /**
     * On touch event we record press time and location for future use.
     * see {@link PostDetailWebView#handleTap(MotionEvent)}
     * for more detail.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchDown(event);
                break;

            case MotionEvent.ACTION_UP:
                handleTap(event);
                break;

            case MotionEvent.ACTION_MOVE:
                onTouchMoved(event);
                break;

            default: break;

        }

        return super.onTouchEvent(event);
    }

    public boolean isInstantViewPost() {
        return post.isInstantView();
    }

    /**
     * State of webview not navigated internally.
     */
    public boolean isOnPostPage() {
        if (post.channel.showLinksSite) {
            return post.velvatiaUrl == null
                    || isBlankUrl(getUrl())
                    || stripQuery(post.velvatiaUrl).equals(stripQuery(getUrl()));
        }
        else {
            return post.originalWebpage == null
                    || isBlankUrl(getUrl())
                    || stripQuery(post.originalWebpage).equals(stripQuery(getUrl()));
        }
    }

    public void setOnStatusChangeListener(StatusListener listener) {
        this.statusListener = new WeakReference<>(listener);
    }

    /**
     * Sets the post to show.<br>
     * Instant-view posts show their HTML content, other posts load their web page.
     */
    public void setPost(@NonNull LitePost postMeta) {
        LitePost previousPost = this.post;
        this.post = postMeta;

        // Execute a post's handler only once in a while
        long currentMillis = System.currentTimeMillis();
        long timeoutMillis = 500;
        if (currentMillis - lastPostSetTime < timeoutMillis && previousPost != null && previousPost.id == postMeta.id) {
            return;
        }

        if (post.postSource == null) return;

        lastPostSetTime = System.currentTimeMillis();

        if (post.isInstantView())
            displayPost(post, false);
        else
            loadPost(post);
    }

    void displayPost(LitePost post, boolean reset) {
        if (reset) {
            clearUrlHistory();
            if (statusListener != null && statusListener.get() != null) {
                statusListener.get().onPageReset();
                statusListener.get().onLoadStateChanged(LoadState.loaded);
            }
        }

        switch (post.getHtmlContentType()) {
            case HTML_WITH_IMAGE:
            case ONLY_HTML:
                // Show html content
                loadHtmlContent(post);
                break;
            default:
                break;
        }
    }

}
