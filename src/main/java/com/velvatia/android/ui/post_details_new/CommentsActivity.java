/*
 * Shows the comments of the post passed in the starting intent, with an optional banner ad.
 * onCreate injects dependencies, binds the layout and view model, hands the post to the view
 * model, wires up the comment list and observers, and then tries to show a banner. The view model
 * drives the screen through LiveData: new comments are prepended, error codes become toasts, and a
 * login prompt leads to the sign-up screen. A banner appears only if AdCache already holds one;
 * otherwise a new banner is only requested.
 */
package com.velvatia.android.ui.post_details_new;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.databinding.PostDetailsHeaderBinding;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.dialog.alert.AlertDialogListener;
import com.velvatia.android.ui.comment.adapter.CommentAdapter;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.KeyboardUtils;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.google.gson.Gson;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class CommentsActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    private PostDetailsHeaderBinding binding;

    @Inject
    VelvatiaViewModelFactory viewModelFactory;

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @Inject
    Gson gson;

    @Inject
    CommentAdapter adapter;

    /**
     * Session manager read from the application in onCreate and set back on it right before the
     * banner is shown.
     */
    AdCache adManager;

    /**
     * Stays null unless loadBannerAd polled a cached banner; showBannerAd and onDestroy use it to
     * identify the banner.
     */
    private String adResponseId;

    private VelvatiaApplication application;

    CommentsViewModel viewModel;

    /**
     * Prepending puts the newly posted comment at the top of the list, and the keyboard used to
     * type it is closed.
     */
    private void onCommentReceived(@NonNull Comment comment) {
        adapter.prependItem(comment);
        KeyboardUtils.hideKeyboard(CommentsActivity.this);

    }

    /**
     * Needs viewModel, so it runs after bindViews; refresh at the end is called only after
     * onCreate has set the post.
     */
    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);
        binding.commentsList.setLayoutManager(layoutManager);
        binding.commentsList.setAdapter(adapter);
        binding.commentsList.setNestedScrollingEnabled(false);

        adapter.setListener(new CommentOptionsListener(this,
                getSupportFragmentManager(), viewModel, adapter));

        adapter.setCommentId(viewModel.getMyId());

        viewModel.refresh();
    }

    private void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comments);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentsViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }


    private void observeViewModel() {

        // Each observer ignores null emissions; only a true value shows the login dialog.
        viewModel.getShowLoginPrompt().observe(this, show -> {
            if (show == null) {
                return;
            }

            if (show) {
                showLoginDialog();
            }
        });

        viewModel.getNewComment().observe(this, comment -> {
            if (comment == null) {
                return;
            }

            onCommentReceived(comment);
        });


        viewModel.getCommentErrorCode().observe(this, errorRes -> {
            if (errorRes != null) {
                showErrorToast(errorRes);
            }
        });

        // Every true emission schedules a CommentsLoadingResetTask 7000 ms later on a Handler
        // created on the main thread.
        viewModel.refreshing.observe(this, refreshing -> {
            if (refreshing) {
                new Handler().postDelayed(new CommentsLoadingResetTask(this), 7000);
            }
        });
    }

    /**
     * Called only after a cached banner has set adResponseId. The banner layout is inflated into
     * bannerContainer, so loadBannerAd's child count check fails from then on.
     */
    private void showBannerAd() {
        application.setSessionManager(adManager);
        RelativeLayout layout = (RelativeLayout) View.inflate(this, R.layout.admob_bannerview, binding.bannerContainer);
        TapsellPlus.showStandardBannerAd(this, adResponseId, layout.findViewById(R.id.bannerView), new AdShowListener() {
            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                super.onError(tapsellPlusErrorModel);
                Log.e("CommentActivity", tapsellPlusErrorModel.toString());
            }

            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel);
                Log.d("CommentActivity", "Ad Opened");
            }
        });
    }

    /**
     * Maps error codes to messages: 404 and 503 use the standard HTTP constants, while 442 and 423
     * are matched as plain numbers. Any other code, such as 500, shows nothing.
     */
    private void showErrorToast(Integer errorCode) {
        switch (errorCode) {
            case HttpURLConnection.HTTP_NOT_FOUND:
                Toast.makeText(this, R.string.clear_failed_updateProcess, Toast.LENGTH_LONG).show();
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                Toast.makeText(this, R.string.error_no_connection, Toast.LENGTH_LONG).show();
                break;
            case 442:
                Toast.makeText(this, R.string.error_comment_filter, Toast.LENGTH_LONG).show();
                break;
            case 423:
                Toast.makeText(this, R.string.error_blocked_user, Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    public void loadBannerAd()
    {
        if (AdsUtilsTapsellPlus.getAdConfig() == null) {
            return;
        }
        // Requires a loaded config, ads enabled and the comment banner enabled; the empty
        // bannerContainer check keeps a second banner from being added.
        if (AdsUtilsTapsellPlus.isAdsEnabled() && AdsUtilsTapsellPlus.getAdConfig().bannerCommentEnable && binding.bannerContainer.getChildCount() <= 0) {

            if (AdsUtilsTapsellPlus.getAdNetworkName() == AdNetworkName.TAPSELL_PLUS && AdsUtilsTapsellPlus.getAdConfig().bannerCommentEnable) {
                // pollBannerComment removes the ad from the cache, so a new banner request is sent
                // whether or not one was found; when none is cached, no banner is shown now.
                TapsellPlusAdModel tapsellPlusAdModel = AdCache.pollBannerComment();
                if (tapsellPlusAdModel != null) {
                    adResponseId = tapsellPlusAdModel.getResponseId();
                    TapsellPlusAdManager.getInstance(this).requestBannerComment();
                    showBannerAd();
                } else {
                    TapsellPlusAdManager.getInstance(this).requestBannerComment();
                }
            }
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because bindViews needs viewModelFactory and getPostFromIntent
        // needs gson.
        AndroidInjection.inject(this);

        bindViews();
        viewModel.setPost(LitePost.getPostFromIntent(gson, getIntent()));
        binding.headerImage.setOnClickListener(view -> onBackPressed());

        setupRecycler();

        observeViewModel();

        // adManager must be set before loadBannerAd, because showBannerAd puts it back on the
        // application.
        application = ((VelvatiaApplication) getApplicationContext());
        adManager = application.getSessionManager();


        loadBannerAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner in bannerView using the stored response id.
        TapsellPlus.destroyStandardBanner(this, adResponseId, findViewById(R.id.bannerView));
    }

    /**
     * Only the neutral okay button acts, opening sign-up/login with isFromGuestKey set to true;
     * the other buttons do nothing.
     */
    public void showLoginDialog() {
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder();
        builder.setContext(getApplication());
        builder.setMessageRes(R.string.message_please_login_first);
        builder.setNegativeButtonRes(R.string.reject);
        builder.setNeutralButtonRes(R.string.okay);
        builder.setListener(new AlertDialogListener() {
            @Override
            public void onNeutralSelected() {
                Intent intent = new Intent(CommentsActivity.this, SignUpLoginActivity.class);
                intent.putExtra(AppConstants.isFromGuestKey, true);
                startActivity(intent);
            }

            @Override
            public void onNegativeSelected() {
            }

            @Override
            public void onPositiveSelected() {
            }
        });
        builder.build().showDialog(getSupportFragmentManager());
    }
}
