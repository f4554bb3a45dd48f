/*
 * Shows a web page whose URL arrives in the launching Intent, in a WebView with JavaScript and a
 * bridge that opens tapped images in FullImageActivity. setupWebView runs before the page loads.
 * It shows a non-cancelable loading dialog and hides it once page progress reaches 60. It also
 * schedules a 15-second check that hides the dialog and warns once about a slow connection.
 * onDestroy removes that pending check and closes the dialog.
 */
package com.velvatia.android.ui.language.channel_detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.AppConfig;
import com.velvatia.android.databinding.ContentWebBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.full_image_view.FullImageActivity;
import com.velvatia.android.utils.AdTracker;
import com.velvatia.android.utils.AppConstants;

public class ForeignChannelDetailsActivity extends BaseActivity<ContentWebBinding, ForeignChannelDetailsViewModel> {
    private String url;


    /**
     * When true, back restores the footer, the system bars, the action bar and portrait
     * orientation instead of finishing the activity.
     */
    boolean fullscreen = false;

    VelvatiaViewModelFactory viewModelFactory;

    private ForeignChannelDetailsViewModel viewModel;
    private ProgressDialog progressDialog2;
    private Handler handler;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foreign_channel_details;
    }


    @Override
    public void onBackPressed() {
        if (fullscreen) {
            //exit full screen
            getBinding().footerLayout.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullscreen = false;

        } else {
            super.onBackPressed();

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().setView(this);

        AdTracker.trackFifthEvent();
        AdTracker.trackFirstEvent();

        // The URL comes from the Intent extra under AppConstants.foreignChannelUrlKey.
        // setupWebView is called first so the progress client and the timer exist before loading
        // starts.
        url = getIntent().getStringExtra(AppConstants.foreignChannelUrlKey);
        setupWebView();
        getBinding().contentWeb.loadUrl(url);
        getBinding().contentWeb.getSettings().setJavaScriptEnabled(true);
        // This runs after setupWebView, so the view model's isImageLoading value replaces the
        // image-blocking setting made there from imageLoadingState.
        getBinding().contentWeb.getSettings().setBlockNetworkImage(createViewModel().isImageLoading());
        // Registers the bridge under the name "ok", so page scripts call ok.performClick(address).
        // The image opens only when AppConfig.loadingImageState is false, and the address is
        // passed under the "image address" extra.
        getBinding().contentWeb.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(String imageAddress) {
                if (!AppConfig.loadingImageState) {
                    Log.v("", "");
                    Intent intent = new Intent(ForeignChannelDetailsActivity.this, FullImageActivity.class);
                    intent.putExtra("image address", imageAddress);
                    startActivity(intent);
                }

            }
        }, "ok");
    }

    private void setupWebView() {
        showLoading();

        handler = new Handler();
        // load progress and whether the failure message was shown, shared with the callbacks
        int[] pro = {0};
        // One-element arrays let the anonymous Runnable and WebChromeClient change these values,
        // because captured locals must be effectively final.
        final boolean[] shown = {false};
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // For example, at 15 seconds with progress 45 the toast appears once; with
                // progress 60 or more the dialog was already hidden and no toast is shown.
                if (pro[0] < 60 && !shown[0]) {
                    if (createViewModel() != null) {
                        Toast.makeText(ForeignChannelDetailsActivity.this, getString(R.string.connection_is_slow), Toast.LENGTH_LONG).show();
                        shown[0] = true;
                    }
                }
            }
        }, 15 * 1000);
        //if the page has not loaded far enough within 15 seconds, a message is shown
        getBinding().contentWeb.getSettings().setBlockNetworkImage(createViewModel().getDataManager().imageLoadingState());
        getBinding().contentWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                pro[0] = newProgress;
                if (pro[0] >= 60) {
                    hideLoading();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Dropping the pending 15-second runnable keeps it from touching the dialog or showing
            // a toast after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        hideLoading();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    public ForeignChannelDetailsViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForeignChannelDetailsViewModel.class);
        return viewModel;
    }

    public void hideLoading() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.cancel();
        }
    }

    private void showLoading() {
        // Closes any earlier dialog first, so it is not left open when progressDialog2 is
        // replaced.
        hideLoading();
        progressDialog2 = createLoadingDialog(this);
    }

    public ProgressDialog createLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context, 0);
        progressDialog.show();
        // The custom layout is set after show(), because the dialog builds its own content on
        // first show and would replace a layout set earlier.
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setIndeterminate(true);
        // Neither back nor an outside tap closes it, so it closes through hideLoading.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    @Override
    public void onLoadingStarted() {

    }

    @Override
    public void onLoadingFinished() {

    }
}
