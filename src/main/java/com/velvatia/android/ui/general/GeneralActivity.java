/*
 * Hosts a WebView that loads the address passed in the launching Intent, shows a progress
 * indicator while the page loads, and reports failures to GeneralViewModel as a load error.
 * setupWebView wires the page callbacks, posts a StalledPageChecker five seconds later, and loads
 * the page unless the activity is being restored. reload() blanks the view and runs setupWebView
 * again. The progress and reloadRequested holders are shared with StalledPageChecker, which reads
 * and updates them in its delayed run. FullscreenChromeClient records load progress and switches
 * the window to a full-screen view when page content such as video asks for one.
 */
package com.velvatia.android.ui.general;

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
import com.velvatia.android.databinding.WebContentBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.custom.DpUtils;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.AppConstants;

public class GeneralActivity extends BaseActivity<WebContentBinding, GeneralViewModel> implements GeneralView {

	/**
	 * Static, so it keeps the address from the most recently created instance and outlives any
	 * single activity.
	 */
	public static String generalUrl;

	GeneralViewModel viewModel;
	VelvatiaViewModelFactory viewModelFactory;

	/**
	 * One-element arrays act as mutable holders that StalledPageChecker reads and writes in place.
	 * progress holds the last value from onProgressChanged (0 to 100). reloadRequested marks that
	 * the checker has already flagged a stall since the last reload().
	 */
	protected final int[]  progress = new int[]{ 0 };
	protected final boolean[] reloadRequested = new boolean[]{ false };

	protected WebView webView;

	/**
	 * Non-null only when the activity is recreated; setupWebView then skips the initial load so
	 * the state restored in onRestoreInstanceState is kept. reload() clears it to force a fresh
	 * load.
	 */
	private Bundle savedState;

	@SuppressLint("ClickableViewAccessibility")
	private void setupWebView(WebView webView) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(true);

		Handler handler = new Handler();

		WebViewClient c = new WebViewClient() {
			// overrodeURL marks that a new URL was loaded through shouldOverrideUrlLoading before
			// the current page finished, so the next onPageFinished belongs to the abandoned page
			// and is skipped.
			private boolean overrodeURL, pageFinished;

			@Override
			public void onPageFinished(WebView view, String url) {
				if (!overrodeURL)
					pageFinished = true;

				// pageFinished was just set whenever overrodeURL is false, so this branch depends
				// on overrodeURL alone. A finish that follows a mid-load redirect only clears the
				// flag, and the progress stays visible until the redirected page finishes.
				if (pageFinished && !overrodeURL) {
					hideProgress();
					// Clicks the first button inside an app-download-bar element once the page is
					// done; the script's result is ignored.
					view.evaluateJavascript("document.querySelector(\"app-download-bar button\").click()", input -> {
					});
				} else {
					overrodeURL = false;
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				pageFinished = false;
				showProgress();
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request,
										WebResourceError errerr) {
				super.onReceivedError(view, request, errerr);
				// Only failures of the main document flag the load error; failing images, scripts
				// or frames leave the page as it is.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
						request.isForMainFrame()) {
					createViewModel().setLoadError(true);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Example: page A redirects to B before A finishes, so overrodeURL becomes true
				// and A's finish is skipped. A link tapped after A has finished leaves it false.
				if (!pageFinished)
					overrodeURL = true;
				pageFinished = false;
				// Loading in this same view and returning true keeps navigations that reach this
				// callback inside this WebView.
				view.loadUrl(url);
				return true;
			}
		};
		webView.setWebViewClient(c);

		// Each call posts a new check five seconds later, and reload() calls this method again, so
		// each reload gets its own check.
		StalledPageChecker checker = new StalledPageChecker(this);
		handler.postDelayed(checker, 5000);

		webView.setWebChromeClient(new FullscreenChromeClient());

		// On recreation the history comes from onRestoreInstanceState instead, and loading here
		// would replace it.
		if (savedState == null){
			getBinding().webView.loadUrl(getIntent().getStringExtra("general address"));
		}

		// Swallow touches on the top 64dp of the page
		getBinding().webView.setOnTouchListener((v, event) -> {
			// Returning true consumes touches near the top so the WebView never receives them. Any
			// other touch returns the Activity's onTouchEvent result as the listener's consumed
			// flag.
			if(event.getY() < DpUtils.dpToPx(64.0F,this)){
				return true;
			}
			return super.onTouchEvent(event);
		});

	}

	@Override
	public void reload() {
		showProgress();
		// Clearing reloadRequested and progress re-arms the stall check that setupWebView posts
		// again below.
		reloadRequested[0] = false;
		progress[0] = 0;
		webView.removeAllViews();
		webView.destroyDrawingCache();
		// Blanks the old page first. setupWebView then loads the Intent address again, because
		// savedState is cleared.
		webView.loadUrl("about:blank");
		webView = getBinding().webView;
		savedState = null;
		setupWebView(webView);
		// Clears the error flag set by onReceivedError or StalledPageChecker.
		createViewModel().setLoadError(false);
	}

	@Override
	public void onBackPressed() {

		// Back walks the WebView history first and only leaves the screen when there is no history
		// left.
		if (getBinding() != null && getBinding().webView.canGoBack()){
			getBinding().webView.goBack();
			return;
		}

		// When the activity was launched with the notification flag, back starts MainActivity and
		// finishes this one instead of using the default back behavior.
		if (getIntent().getBooleanExtra(AppConstants.isNotificationKey, false)) {
			openMainActivity();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public int getBindingVariable() {
		return 2;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_general;
	}

	@SuppressLint({ "SetJavaScriptEnabled", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.generalUrl = getIntent().getStringExtra("general address");

		// Registers this activity with the ViewModel so GeneralViewModel.reload can call back into
		// it.
		createViewModel().setView(this);

		showProgress();

		webView = getBinding().webView;

		// Must be stored before setupWebView runs, because setupWebView reads it to decide whether
		// to load the address.
		this.savedState = savedInstanceState;

		setupWebView(webView);

		getBinding().imageView.setOnClickListener(view -> onBackPressed());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroys the WebView after the activity's own teardown; the view must not be used
		// afterwards.
		webView.destroy();
	}

	@Override
	protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Runs after onCreate and refills the WebView history that setupWebView deliberately did
		// not load over.
		getBinding().webView.restoreState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history into the same bundle so a recreated activity can restore it.
		getBinding().webView.saveState(outState);
	}

	public void openMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public GeneralViewModel createViewModel() {
		// ViewModelProviders returns the same GeneralViewModel for this activity on every call, so
		// repeated createViewModel() calls share one instance and its loadError.
		viewModel = ViewModelProviders.of(this,viewModelFactory).get(GeneralViewModel.class);
		return viewModel;
	}

	@Override
	public void onLoadingHidden() {

	}

	@Override
	public void onErrorHidden() {

	}

	/**
	 * Keeps the progress holder current and shows full-screen content requested by the page over
	 * the whole window. When that content ends, it restores the previous UI flags and orientation.
	 */
	private class FullscreenChromeClient extends WebChromeClient {

		private View customView;
		private CustomViewCallback customViewCallback;
		private int originalOrientation;
		private int originalUiVisibility;

		@Override
		public Bitmap getDefaultVideoPoster() {
			// Returns no poster while nothing is full screen; otherwise it decodes the bundled raw
			// image on each call.
			if (customView == null) {
				return null;
			}
			return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.raw.video_poster);
		}

		@Override
		public void onHideCustomView() {
			((FrameLayout)getWindow().getDecorView()).removeView(this.customView);
			// Restores the system UI flags and orientation saved in onShowCustomView, then tells
			// the page the view is gone. It relies on the callback saved there.
			this.customView = null;
			getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
			setRequestedOrientation(originalOrientation);
			customViewCallback.onCustomViewHidden();
			customViewCallback = null;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			progress[0] = newProgress;
			// Any value above 30 hides the indicator: 31 hides it and 30 does not.
			// StalledPageChecker treats only values below 30 as stalled.
			if (progress[0] > 30)
				hideProgress();
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A second show request while a view is already displayed closes the current view and
			// returns, rather than stacking views.
			if (customView != null) {
				onHideCustomView();
				return;
			}

			customView = view;
			// Saved before the UI flags change so onHideCustomView can put them back.
			originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
			originalOrientation = getRequestedOrientation();
			customViewCallback = callback;
			((FrameLayout) getWindow().getDecorView()).addView(customView,
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
					View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}
}
