/*
 * Shows the web page named by the "telewebion address" intent extra in a WebView and keeps it
 * usable. The WebViewClient keeps every navigation inside the view and hides the spinner only when
 * the final page finishes. The chrome client moves fullscreen video into the window's decor view,
 * and WebViewReloadTask checks after five seconds whether content appeared. progress and
 * reloadAttempted are shared with that task; a wanted reload is flagged on TelewebionViewModel,
 * and reloadWebView resets that shared state and sets the view up again.
 */
package com.velvatia.android.ui.telewebion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.TelewebionBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.custom.DpUtils;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.AppConstants;

public class TelewebionActivity extends BaseActivity<TelewebionBinding, TelewebionViewModel> implements TelewebionView {
    VelvatiaViewModelFactory viewModelFactory;
    TelewebionViewModel viewModel;
    protected WebView webView;
    /**
     * One-element final arrays, so the anonymous client and WebViewReloadTask read and change the
     * same values; both use 30 as their threshold.
     */
    protected final int[] progress = {0};
    protected final boolean[] reloadAttempted = {false};
    /**
     * Static, and overwritten from the intent extra on each onCreate.
     */
    public static String telewebionAddress;
    /**
     * Kept only so setupWebView skips the initial load while state is being restored.
     */
    private Bundle savedInstanceState;

    private class TelewebionChromeClient extends WebChromeClient {
        private View customView;
        private WebChromeClient.CustomViewCallback customViewCallback;

        /**
         * Window settings captured when fullscreen starts and restored when it ends.
         */
        private int originalOrientation;
        private int originalUiVisibility;

        TelewebionChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns no poster unless a fullscreen view is up; otherwise decodes the bundled raw
            // poster image.
            if (customView == null) return null;
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.raw.video_poster);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            customView = null;
            // Restores the UI flags and orientation captured in onShowCustomView, then tells the
            // page the fullscreen view is gone.
            getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
            setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while one view is up hides the current view instead of
            // replacing it.
            if (customView != null) {
                onHideCustomView();
                return;
            }
            customView = paramView;
            originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = getRequestedOrientation();
            customViewCallback = paramCustomViewCallback;

            ((FrameLayout) getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // Immersive fullscreen: hides the status and navigation bars while laying content out
            // under them.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            progress[0] = newProgress;
            // Past 30 percent the spinner goes away even if the page is still loading.
            if (progress[0] > 30) {
                hideProgress();
            }
        }
    }

    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before setupWebView, which loads this address.
        this.telewebionAddress = getIntent().getStringExtra("telewebion address");
        createViewModel().setView(this);
        showProgress();
        this.savedInstanceState = savedInstanceState;
        setupWebView(webView = getBinding().webView);

        // Tapping the thumbnail behaves like the back button.
        getBinding().thumbnail.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown.
        webView.destroy();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the history saved in onSaveInstanceState; the initial loadUrl was skipped
        // because savedInstanceState was non-null.
        getBinding().webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getBinding().webView.saveState(outState);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void setUp() {

    }

    @Override
    public void onBackPressed() {
        // Goes back in page history first. Only when there is none does the intent decide: a
        // launch from SplashActivity, which sets the notification extra, goes to MainActivity, and
        // anything else is a normal back.
        if (getBinding() != null && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            if (getIntent().getBooleanExtra(AppConstants.isNotificationKey, false))
                navigateToMain();
            else {
                super.onBackPressed();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // File access is off, while JavaScript, automatic window opening and DOM storage are on
        // for the page.
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);

        final Handler reloadHandler = new Handler();
        webView.setWebViewClient(new WebViewClient() {

            // Track redirects: urlOverridden marks a navigation that was requested before the
            // current page finished.
            private boolean pageFinished;
            private boolean urlOverridden;

            // Example: page A starts and redirects to B before finishing, so
            // shouldOverrideUrlLoading sets urlOverridden and loads B. When A reports finished,
            // urlOverridden is cleared and nothing else happens. When B finishes, pageFinished
            // becomes true, the spinner hides and the script runs.
            public void onPageFinished(WebView view, String url) {
                if (!urlOverridden) pageFinished = true;

                if (!pageFinished || urlOverridden) {
                    urlOverridden = false;
                    return;
                }
                hideProgress();
                // Clicks the first element matching the selector on each completed load; the
                // result is ignored.
                view.evaluateJavascript("document.querySelector(\"app-download-bar button\").click()", s -> {
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageFinished = false;
                showProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only failures of the main document request a reload; subresource errors are
                    // ignored.
                    if (request.isForMainFrame()) {
                        createViewModel().setReloadRequested(true);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every link inside this WebView instead of
                // passing it to another app.
                if (!pageFinished) urlOverridden = true;
                pageFinished = false;
                view.loadUrl(url);
                return true;
            }
        });

        // Each setupWebView call, including the one from reloadWebView, posts a new check five
        // seconds later; the task holds the activity only weakly.
        reloadHandler.postDelayed(new WebViewReloadTask(this), 5000L);

        webView.setWebChromeClient(new TelewebionChromeClient());

        // Skips the load when restoring, leaving it to onRestoreInstanceState.
        if (savedInstanceState == null)
            getBinding().webView.loadUrl(telewebionAddress);

        getBinding().webView.setOnTouchListener((v, event) -> {

                    // Touches in the top 64 dp are consumed and never reach the page. Other
                    // touches return the activity's onTouchEvent result, and the WebView handles
                    // them when that is false.
                    if (event.getY() < DpUtils.dpToPx(64, this))
                        return true;
                    else
                        return super.onTouchEvent(event);
                }
        );
    }

    @Override
    public TelewebionViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelewebionViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_telewebion;
    }

    /**
     * Resets the shared progress and attempt flag and blanks the current page. It then runs
     * setupWebView again, which loads the address afresh because savedInstanceState is cleared,
     * and schedules another five-second check.
     */
    @Override
    public void reloadWebView() {
        showProgress();
        reloadAttempted[0] = false;
        progress[0] = 0;
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.loadUrl("about:blank");
        webView = getBinding().webView;
        savedInstanceState = null;
        setupWebView(webView);
        // Clears the request once the reload has started.
        createViewModel().setReloadRequested(false);
    }
}
