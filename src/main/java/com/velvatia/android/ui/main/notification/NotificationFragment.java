/*
 * Shows the notification list in a RecyclerView and, when ads allow, a banner above it. Dagger
 * fills the @Inject fields through NotificationFragmentInjector. onCreate registers this fragment
 * as the NotificationViewModel's view and starts a 7-second hide timer whenever progress becomes
 * visible. onViewCreated attaches the adapter. Each onResume updates the activity's badge, tries
 * to show a banner, logs a screen view and reloads through the view model. createViewModel logs
 * and returns null when the fragment is not attached, so most callers check for null before using
 * it.
 */
package com.velvatia.android.ui.main.notification;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.model.others.PostsWithTypes;
import com.velvatia.android.databinding.NotificationListBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.google.gson.Gson;

import javax.inject.Inject;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class NotificationFragment extends BaseFragment<NotificationListBinding, NotificationViewModel> implements NotificationView {

    /**
     * Set true in onResume and false in onPause; refreshIfVisible and showEmptyToast act only
     * while it is true.
     */
    private Boolean isResumed = false;

    @Inject VelvatiaViewModelFactory viewModelFactory;
    @Inject FeedAdapter adapter;
    @Inject LinearLayoutManager layoutManager;
    @Inject Gson gson;
    /**
     * createViewModel refuses to build the view model until onAttach has set this.
     */
    boolean attached = false;
    /**
     * Holds the instance stored by the last createViewModel call; refreshIfVisible uses it
     * directly, relying on the call made in onCreate.
     */
    private NotificationViewModel viewModel23;
    private AnalyticsLogger analytics;
    /**
     * Session object read from the application in onCreate and handed back to it in showBannerAd.
     */
    com.velvatia.android.utils.tapsellads.AdCache adManager;
    /**
     * Response id of the cached banner chosen in loadBannerAd; showBannerAd renders it and
     * onDestroy destroys it.
     */
    private String adUnitId;
    private VelvatiaApplication application;

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing without an activity. Otherwise it inflates the banner layout into adContainer
     * and asks the ad SDK to render the ad for adUnitId into the layout's container view. Open and
     * error events are only logged, so a failed ad leaves the inflated layout in adContainer.
     */
    private void showBannerAd() {

        if (getActivity() != null) {
            application.setSessionManager(adManager);
            // With a non-null root, View.inflate attaches the layout and returns that root, so the
            // cast and the findViewById below apply to adContainer itself.
            RelativeLayout relativeLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.ad_banner, getBinding().adContainer);

            TapsellPlus.showStandardBannerAd(getActivity(), adUnitId, (ViewGroup) relativeLayout.findViewById(R.id.container), new AdShowListener() {
                @Override
                public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onOpened(tapsellPlusAdModel);
                    Log.d("NotificationFragment", "Ad Opened");
                }

                @Override
                public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                    super.onError(tapsellPlusErrorModel);
                    Log.e("NotificationFragment", tapsellPlusErrorModel.toString());
                }
            });

        }
    }

    @Override
    public void loadData() {

        // Fetches only when the adapter is empty or in its loading state, so a filled list is not
        // reloaded. A null view model (fragment not attached) is logged instead of fetched.
        if (adapter.isEmptyOrLoading() && createViewModel() != null) createViewModel().loadNotifications();
        else if (createViewModel() == null) logViewModelNull("offline get notification list");
    }

    @Override
    public void refreshIfVisible() {

        if (isResumed) {
            viewModel23.loadNotifications();
            // Clears the empty state right away so it is not shown while the new request runs.
            viewModel23.setEmptyVisible(false);
        }
    }

    @Override
    public void showEmptyToast() {

        // Shows the up-to-date toast only while resumed and only when the first adapter item holds
        // at least one post; the cast assumes item 0 is a PostsWithTypes.
        if (adapter != null && adapter.getItemCount() > 0 && isResumed) {
            PostsWithTypes postsWithTypes = (PostsWithTypes) adapter.getItem(0);
            if (postsWithTypes.posts.size() > 0 && getActivity() != null)
                Toast.makeText(getActivity().getApplicationContext(), R.string.everything_is_up_to_date, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ViewModelProviders.of(this) keys the view model to this fragment, so repeated calls return
     * the same instance while its ViewModelStore lives. When the fragment is not attached or not
     * added, the thrown IllegalStateException is logged and null is returned.
     */
    @Override
    public NotificationViewModel createViewModel() {
        try {
            if (attached && isAdded()) {
                viewModel23 = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel.class);
                return viewModel23;
            } else throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logException(e);
            return null;
        }
    }

    public void checkAds() {
        if (AdsUtilsTapsellPlus.isAdsEnabled()) {
            loadBannerAd();
        }

    }

    /**
     * Shows a banner only when the ad config exists, ads and the notification banner flag are on,
     * adContainer is still empty and the ad SDK is the chosen network. With a cached ad it shows
     * that ad and requests the next one; without one it only requests, so a later onResume can
     * show it.
     */
    public void loadBannerAd() {
        // The config is read several times below, so a null config must end the method here.
        if (AdsUtilsTapsellPlus.getAdConfig() == null) {
            return;
        }
        // A non-empty adContainer means a banner layout was already inflated, which keeps each
        // resume from adding another one.
        if ((AdsUtilsTapsellPlus.isAdsEnabled() && AdsUtilsTapsellPlus.getAdConfig().bannerNotificationEnable) && getBinding().adContainer.getChildCount() <= 0) {
            if (getActivity() == null) {
                return;

            }

            if (getActivity() == null) return;
            if (AdsUtilsTapsellPlus.getAdNetworkName() == AdNetworkName.TAPSELL_PLUS && AdsUtilsTapsellPlus.getAdConfig().bannerNotificationEnable) {//SHOW TAPSELL BANNER HERE
                TapsellPlusAdModel tapsellPlusAdModel = AdCache.pollBannerNotification();
                if (tapsellPlusAdModel != null) {
                    // adUnitId must be set before showBannerAd, which reads it.
                    adUnitId = tapsellPlusAdModel.getResponseId();
                    TapsellPlusAdManager.getInstance(getActivity()).requestBannerNotification();
                    showBannerAd();
                } else TapsellPlusAdManager.getInstance(getActivity()).requestBannerNotification();
            }

        }
    }

    public void logViewModelNull(String functionality) {

        ErrorLogger.log("NotificationFragment", "viewModel is null:" + functionality);
    }

    /**
     * Scrolls vertically to the top while keeping the horizontal offset; a missing binding or
     * scroll view is ignored.
     */
    public void scrollToTop() {

        if (getBinding() == null || getBinding().scrollView == null) return;
        getBinding().scrollView.smoothScrollTo(getBinding().scrollView.getScrollX(), 0);
    }

    /**
     * Called from onViewCreated. The compact flag needs the view model, so without one nothing is
     * attached to the RecyclerView.
     */
    public void setupRecyclerView() {

        if (createViewModel() == null) {
            logViewModelNull("set up view");
            return;
        }
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(adapter);
        // Compact mode follows the data manager's showDebugData setting.
        adapter.setCompact(createViewModel().getDataManager().showDebugData());
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        adapter.setPostClickListener(new PostDetailsNavigator(getActivity(), gson));
    }

    @Override
    public void onAttach(Context context) {
        // attached is set before super.onAttach, so createViewModel can succeed from onCreate,
        // which runs after onAttach.
        attached = true;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // onAttach has already set attached, so this returns the fragment's view model, which then
        // calls back through NotificationView.
        createViewModel().setView(this);
        // Each time progressVisible turns true, a ProgressHider is posted on this thread's looper
        // to turn it off 7000 ms later.
        createViewModel().progressVisible.observe(this, visible -> {
            if (visible) new Handler().postDelayed(new ProgressHider(this), 7000L);
        });
        // The application's session object is kept here and written back to it when a banner is
        // shown.
        if (getContext() != null) {
            application = (VelvatiaApplication) getContext().getApplicationContext();
            adManager = application.getSessionManager();
        }
    }

    @Override
    public void onNetworkRetry() {}

    @Override
    public void onConnectivityChanged() {}

    @Override
    public int getBindingVariable() {

        return 2;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_notification;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's resources, then asks the ad SDK to destroy the banner for
        // adUnitId in the activity's container view.
        adapter.releaseAdapters();
        TapsellPlus.destroyStandardBanner(getActivity(), adUnitId, (ViewGroup) getActivity().findViewById(R.id.container));
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the host is MainActivity; this screen's key is passed to
        // updateNotificationBadge.
        if (getActivity() != null) ((MainActivity) getActivity()).updateNotificationBadge("notificationFragment");
        checkAds();
        // isResumed is set after checkAds but before refreshIfVisible, which reloads only when it
        // is true.
        isResumed = true;
        // A new logger is created on every resume.
        analytics = new AnalyticsLogger();
        analytics.logScreenView(getContext(), "Notification_Screen");
        refreshIfVisible();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // setupRecyclerView uses the binding, which exists once the view has been created.
        setupRecyclerView();
    }
}
