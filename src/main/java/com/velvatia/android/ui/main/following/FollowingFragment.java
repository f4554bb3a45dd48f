/*
 * Shows the following screen: a vertical feed of followed channels, a horizontal strip of
 * suggested channels when online, and an optional banner ad. Dagger fills the package-private
 * fields. The view model comes from ViewModelProviders through the injected factory, and the
 * fragment registers itself as the view model's FollowingView so the view model can call back for
 * loading, search, login and refresh. onViewCreated and onRefresh wire adapters and listeners, and
 * onResume tries the banner and reloads both lists. onCreate makes every refreshing=true reset to
 * false after seven seconds.
 */
package com.velvatia.android.ui.main.following;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.databinding.FollowingFragmentBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.base.adapter.LoadMoreScrollHelper;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.main.following.feed.ChannelFeedAdapter;
import com.velvatia.android.ui.main.following.followed.ChannelHideListener;
import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;
import com.velvatia.android.ui.search.SearchActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.NetworkUtils;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.google.gson.Gson;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class FollowingFragment extends BaseFragment<FollowingFragmentBinding, FollowingViewModel>
        implements FollowingView, SwipeRefreshLayout.OnRefreshListener {

    private AnalyticsLogger analyticsTracker;

    ChannelFeedAdapter channelAdapter;
    LinearLayoutManager channelLayoutManager;
    FollowedChannelAdapter suggestedAdapter;
    LinearLayoutManager suggestedLayoutManager;
    Gson gson;

    VelvatiaViewModelFactory viewModelFactory;

    /**
     * Response id of the cached banner now on screen. loadBannerAd sets it just before
     * showBannerAd uses it, and onDestroy passes it to destroyStandardBanner; it is null if no
     * banner was shown.
     */
    private String bannerResponseId;
    /**
     * Cached by createViewModel, so hideLoading only works after createViewModel has run, which
     * onCreate ensures.
     */
    private FollowingViewModel viewModel;
    private VelvatiaApplication application;
    /**
     * Kept so setupChannelLists can detach the previous load-more listener before adding a new
     * one; without it each repeated setup would stack another scroll listener on the feed.
     */
    private RecyclerView.OnScrollListener loadMoreListener;

    public static FollowingFragment newInstance() {
        Bundle args = new Bundle();
        FollowingFragment fragment = new FollowingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs bannerResponseId already set by loadBannerAd. Inflating ad_banner into firstContainer
     * gives that container a child, and that child is what stops loadBannerAd from adding a second
     * banner.
     */
    private void showBannerAd() {
        if (getActivity() != null) {
            RelativeLayout layout = (RelativeLayout) View.inflate(getActivity(), R.layout.ad_banner, getBinding().firstContainer);
            ViewGroup container = layout.findViewById(R.id.adContainer);
            // Errors and opens are only logged; nothing is retried from here.
            TapsellPlus.showStandardBannerAd(getActivity(), bannerResponseId, container, new AdShowListener() {
                @Override
                public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                    super.onError(tapsellPlusErrorModel);
                    Log.e("FollowingFragment", tapsellPlusErrorModel.toString());
                }

                @Override
                public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onOpened(tapsellPlusAdModel);
                    Log.d("FollowingFragment", "Ad Opened");
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // Called by the view model after a successful channel load; it clears the view model's
        // emptyState flag.
        viewModel.setEmptyState(false);
    }

    @Override
    public void onConnectivityChanged() {
    }

    @Override
    public void openSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void openLogin() {
        Intent loginIntent = new Intent(getActivity(), SignUpLoginActivity.class);
        loginIntent.putExtra(AppConstants.isFromGuestKey, true);
        startActivity(loginIntent);
    }

    @Override
    public void refreshFeed() {
        // A refresh asked for by the view model takes the same path as a swipe refresh.
        onRefresh();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_following;
    }

    @Override
    public FollowingViewModel createViewModel() {
        // ViewModelProviders keeps one FollowingViewModel per fragment, so every createViewModel
        // call in this class gets the same instance and shares its state. viewModelFactory must be
        // injected before the first call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FollowingViewModel.class);
        return viewModel;
    }

    public void showBannerAdIfEnabled() {
        if (!AdsUtilsTapsellPlus.isAdsEnabled()) {
            return;
        }

        loadBannerAd();
    }

    // Shows a cached banner if one is ready and requests the next one
    public void loadBannerAd() {
        // Without an ad config no placement can be checked, so nothing is shown or requested.
        if (AdsUtilsTapsellPlus.getAdConfig() == null) {
            return;
        }
        // The child-count test makes repeat calls harmless: once a banner layout sits in
        // firstContainer, later resumes do nothing here.
        if (AdsUtilsTapsellPlus.isAdsEnabled()
                && AdsUtilsTapsellPlus.getAdConfig().bannerFollowingEnable
                && getBinding().firstContainer.getChildCount() <= 0) {

            if (getActivity() == null) {
                return;
            }

            if (AdsUtilsTapsellPlus.getAdNetworkName() == AdNetworkName.TAPSELL_PLUS) {
                if (AdsUtilsTapsellPlus.getAdConfig().bannerFollowingEnable) {
                    // On a cache hit the ad is shown and a new request refills the pipeline for
                    // later. On a miss a request is sent and nothing is shown now.
                    TapsellPlusAdModel ad = AdCache.pollBannerFollowing();
                    if (ad != null) {
                        bannerResponseId = ad.getResponseId();
                        TapsellPlusAdManager.getInstance(getActivity()).requestBannerFollowing();
                        showBannerAd();
                    } else {
                        TapsellPlusAdManager.getInstance(getActivity()).requestBannerFollowing();
                    }
                }
            }
        }
    }

    public void resetScroll() {
        // Returns quietly when there is no binding or scroll view. Otherwise it keeps the
        // horizontal offset and scrolls smoothly to the top.
        if (getBinding() == null || getBinding().scrollView == null){
            return;
        }
        getBinding().scrollView.smoothScrollTo(
                getBinding().scrollView.getScrollX(), 0
        );
    }

    /**
     * Runs from onViewCreated and from every connected onRefresh, so each step here is repeated.
     * The scroll listener is swapped rather than added again.
     */
    public void setupChannelLists() {
        getBinding().recyclerView.setLayoutManager(channelLayoutManager);
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(channelAdapter);
        if (loadMoreListener != null) {
            getBinding().recyclerView.removeOnScrollListener(loadMoreListener);
        }
        loadMoreListener = LoadMoreScrollHelper.createLoadMoreListener(this);
        getBinding().recyclerView.addOnScrollListener(loadMoreListener);
        getBinding().recyclerView.setHasFixedSize(true);
        channelAdapter.setListener(new OnItemSelectedListener<Channel>() {
            @Override
            public void onItemSelected(Channel item, int position) {
                Intent channelIntent = new Intent(getActivity(), ChannelDetailsActivity.class);
                channelIntent.putExtra(AppConstants.channelIdKey, item.id);
                startActivity(channelIntent);
            }
        });

        // The suggested strip is configured only when online; offline, its title visibility and
        // adapter are left as they were.
        if (NetworkUtils.isConnected(getBaseActivity())) {
            getBinding().titleTextView.setVisibility(View.VISIBLE);
            // Horizontal with reverse layout, so position 0 sits at the end edge, which is the
            // right side in a left-to-right layout.
            suggestedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            suggestedLayoutManager.setReverseLayout(true);
            getBinding().listView.setLayoutManager(suggestedLayoutManager);
            getBinding().listView.setAdapter(suggestedAdapter);
            getBinding().listView.setItemAnimator(new DefaultItemAnimator());
            getBinding().listView.setHasFixedSize(true);
            suggestedAdapter.setListener(new OnItemSelectedListener<Channel>() {
                @Override
                public void onItemSelected(Channel item, int position) {
                    Intent channelIntent = new Intent(getActivity(), ChannelDetailsActivity.class);
                    channelIntent.putExtra(AppConstants.channelIdKey, item.id);
                    startActivity(channelIntent);
                }
            });
            suggestedAdapter.setClickListener(new ChannelHideListener() {
                @Override
                public void onChannelHidden(Channel channel, int position) {
                    createViewModel().toggleFollow(channel);
                    suggestedAdapter.removeItem(position);

                    if (suggestedAdapter.getItemCount() == 0) {
                        createViewModel().loadSuggestedChannels();
                    }

                    channelAdapter.insertItem(channel, 0);
                }
            });
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel().setView(this);
        createViewModel().refreshing.observe(this, refreshing -> {
            // Each true value schedules a reset to false after 7000 ms on a Handler bound to this
            // thread's looper. A second refresh inside that window schedules a second reset.
            if (refreshing) {
                new Handler().postDelayed(new LoadingResetRunnable(FollowingFragment.this), 7000);
            }
        });

        if (getContext() != null) {
            application = (VelvatiaApplication) getContext().getApplicationContext();
            application.getSessionManager();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner registered under bannerResponseId in the activity's adContainer.
        TapsellPlus.destroyStandardBanner(getActivity(), bannerResponseId, getActivity().findViewById(R.id.adContainer));
    }

    @Override
    public void onNetworkUnavailable() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // An offline refresh does nothing. Online, only the lists and listeners are rewired; data
        // is reloaded in onResume.
        if (NetworkUtils.isConnected(getActivity())) {
            setupChannelLists();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume retries the banner, then reloads the feed and the suggestions. loadChannels
        // reads memberId, which the view model fills asynchronously after it is built.
        showBannerAdIfEnabled();
        analyticsTracker = new AnalyticsLogger();
        createViewModel().loadChannels();
        createViewModel().loadSuggestedChannels();
        analyticsTracker.logScreenView(getContext(), "Following_Screen");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lists are wired here because the binding's views exist from this point on.
        setupChannelLists();
    }

    @Override
    public void onViewReady() {
    }
}
