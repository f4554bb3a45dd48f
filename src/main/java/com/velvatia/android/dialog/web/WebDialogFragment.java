/*
 * Shows a web page or an HTML string in a WebView inside a bottom sheet that opens expanded at
 * screen height. newInstance stores the base URL and URL both in fields and in the argument
 * Bundle. onCreateView injects the view model factory, configures the WebView and its client,
 * restores missing fields from the Bundle, and passes either the URL or the HTML to
 * WebDialogViewModel. The dialog closes when the view model calls dismissDialog, which finishes
 * through dismissWithResult with this class's tag.
 */
package com.velvatia.android.dialog.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.databinding.WebArticleBinding;
import com.velvatia.android.ui.base.BaseBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import dagger.android.support.AndroidSupportInjection;

public class WebDialogFragment
        extends BaseBottomSheetFragment
        implements
                   WebDialogCallbacks {

    private final static String TAG = WebDialogFragment.class.getSimpleName();

    private final static String ARG_BASE_URL = "baseUrl";

    private final static String ARG_URL = "url";

    /**
     * Held weakly; the local variable in onCreateView keeps the context reachable while it is
     * initialized and installed.
     */
    private WeakReference<SSLContext> sslContextRef;

    /**
     * Reads the default display's height in pixels; the fragment's context must be an Activity, or
     * the cast throws ClassCastException.
     */
    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * @return an instance of the {@link WebDialogFragment} class
     */
    public static WebDialogFragment newInstance(String baseUrl, String url) {

        Bundle args = new Bundle();

        WebDialogFragment fragment = new WebDialogFragment();
        // The fields give the first onCreateView the values directly; the Bundle copies let a
        // re-created fragment recover them.
        fragment.baseUrl = baseUrl;
        fragment.url = url;
        args.putString(ARG_BASE_URL, baseUrl);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    private WebDialogViewModel viewModel;

    VelvatiaViewModelFactory viewModelFactory;

    /**
     * When non-null after restoration, it takes priority over html in onCreateView.
     */
    String url;

    String baseUrl;

    /**
     * Has no Bundle entry, so it is seen only if set on this same instance before onCreateView,
     * and it is used only when url is null.
     */
    String html;

    @Override
    public void dismissDialog() {
        // Passes this class's tag to dismissWithResult from BaseBottomSheetFragment.
        dismissWithResult(TAG);
    }

    /**
     * Sets the sheet container's layout height to the full screen height and then expands it;
     * design_bottom_sheet is the container id used by the material BottomSheetDialog.
     */
    private void expandBottomSheet(final BottomSheetDialog dialog) {

        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
        int screenHeight = getScreenHeight();
        if (params != null) {
            params.height = screenHeight;
        }
        bottomSheet.setLayoutParams(params);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Runs each time the dialog is shown: it expands the sheet, then expandBottomSheet resizes
        // it to screen height and expands it again.
        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            expandBottomSheet(dialog);

        });
        return dialog;

    }

    @Nullable
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        WebArticleBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_browser,
                container,
                false
        );

        View view = binding.getRoot();

        // Injection must come before the ViewModelProviders lookup, since it supplies
        // viewModelFactory.
        AndroidSupportInjection.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WebDialogViewModel.class);
        viewModel.setView(this);
        binding.setViewModel(viewModel);

        // Network images are blocked whenever imageLoadingState() on the data manager returns
        // false.
        binding.webView.getSettings().setBlockNetworkImage(!viewModel.getDataManager().imageLoadingState());

        // the user agent string
        String ua = "Mozilla/5.0 (Linux; Android 10; Android SDK built for x86) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36";

        // Sends a fixed mobile Chrome user agent instead of the WebView default.
        binding.webView.getSettings().setUserAgentString(ua);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        binding.webView.getSettings().setDomStorageEnabled(true);

        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAppCacheEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, compatibility mode lets an HTTPS page load some HTTP subresources;
            // older versions skip the call.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        try {

            SSLContext sslContext = SSLContext.getInstance("TLS");

            sslContextRef = new WeakReference<>(sslContext);

            // null trust managers keep the platform's certificate validation
            sslContextRef.get().init(null, null, new java.security.SecureRandom());
            // This replaces the process-wide default socket factory for every HttpsURLConnection
            // created afterwards, not just for this dialog.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContextRef.get().getSocketFactory());

        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // On failure the default factory is left unchanged and the dialog still opens.
            e.printStackTrace();
        }

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // return false for our webView to handle the url and don't open any
                // external browsers
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.overlay.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                // Cancelling first refuses the page before anything else; the alert that follows
                // only informs the user and offers no way to proceed.
                handler.cancel();

                // A detached fragment has no context for the alert, so the only effect in that
                // case is the cancel.
                if (getContext() == null) {
                    return;
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.ssl_error);
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                final AlertDialog dialog = builder.create();
                dialog.show();

            }

            @Override
            public void onReceivedError(WebView view,
                                        int errorCode,
                                        String description,
                                        String failingUrl) {

                if (getContext() == null) {
                    return;
                }

                // Progress runs from 0 to 100, and the toast appears only for errors reported
                // before 60. For example, an error at 40 shows the toast and one at 80 does not.
                if (view.getProgress() < 60) {
                    Toast.makeText(getContext().getApplicationContext(),
                                   getString(R.string.article_load_error_message),
                                   Toast.LENGTH_LONG).show();
                }
            }

        });

        Bundle args = getArguments();
        // After re-creation the fields are null, so the URLs come back from the arguments Bundle;
        // fields already set by newInstance are kept.
        if (args != null) {
            if (baseUrl == null) {
                baseUrl = args.getString(ARG_BASE_URL);
            }
            if (url == null) {
                url = args.getString(ARG_URL);
            }
        }

        // A URL wins over HTML; with neither, the view model gets nothing and only the WebView
        // setup applies.
        if (url != null) {
            viewModel.loadUrl(baseUrl, url);
        } else if (html != null) {
            viewModel.loadHtml(baseUrl, html);
        }

        return view;
    }
}
