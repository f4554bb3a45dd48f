/*
 * Explore tab showing explore tags in a two-column staggered grid, with an optional banner ad
 * inflated into the header. ExploreFragmentInjector fills the adapter, Gson, layout manager and
 * view-model factory fields. onCreate builds the view model, attaches this fragment as its
 * navigator and reads the application's ad cache. onViewCreated wires the recycler view and click
 * routing, and each onResume retries the banner and reloads the tags. The banner's response id and
 * container are kept in fields so onDestroy can tear the banner down.
 */
package com.velvatia.android.ui.main.explore;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.databinding.ExploreFragmentBinding;
import com.velvatia.android.dialog.web.WebDialogFragment;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.ui.currency.CurrencyActivity;
import com.velvatia.android.ui.explore_details.ExploreDetailsActivity;
import com.velvatia.android.ui.live_score.LiveScoreActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.search.SearchActivity;
import com.velvatia.android.ui.telewebion.TelewebionActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.NetworkUtils;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class ExploreFragment extends BaseFragment<ExploreFragmentBinding, ExploreViewModel> implements ExploreNavigator, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Set from outside by ExploreFragmentInjector, as are gson, layoutManager and
     * viewModelFactory. setupRecyclerView calls setListener on the adapter, so it must be set
     * first.
     */
    ExploreTagAdapter adapter;
    Gson gson;
    StaggeredGridLayoutManager layoutManager;
    VelvatiaViewModelFactory viewModelFactory;
    private ExploreViewModel viewModel;
    private VelvatiaApplication application;
    /**
     * Response id of the banner being shown. It stays null until a cached banner is taken, and
     * onDestroy passes it along as it is.
     */
    private String bannerResponseId;
    private ViewGroup bannerContainer;
    /**
     * True between onResume and onPause. showRefreshSnackbar does nothing while it is false.
     */
    boolean isVisible = false;
    /**
     * Taken from the application in onCreate and handed back through setSessionManager before a
     * banner is shown.
     */
    AdCache adsHelper;

    /**
     * The arguments bundle is empty, so the fragment carries no state through its arguments.
     */
    public static ExploreFragment newInstance() {
        Bundle args = new Bundle();
        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A banner needs all of the following: an ad config, ads enabled, the explore banner flag on,
     * an empty header, an attached activity, and the TAPSELL_PLUS network. A banner already in the
     * cache is shown at once, and a new one is requested to refill the cache. With an empty cache
     * only the request is made, so nothing shows until a later call finds a cached banner.
     */
    private void loadBannerIfEnabled() {

        if (AdsUtilsTapsellPlus.getAdConfig() == null) {
            return;
        }

        if (AdsUtilsTapsellPlus.isAdsEnabled()) {
            // The empty-header check stops a second banner from being inflated on later resumes
            // once one is in place.
            if (AdsUtilsTapsellPlus.getAdConfig().bannerExploreEnable && getBinding().headerLayout.getChildCount() <= 0) {
                if (getActivity() == null) return;

                if (AdsUtilsTapsellPlus.getAdNetworkName() == AdNetworkName.TAPSELL_PLUS
                ) {
                    if (AdsUtilsTapsellPlus.getAdConfig().bannerExploreEnable) {
                        TapsellPlusAdModel adModel = AdCache.pollBannerExplore();
                        if (adModel != null) {
                            bannerResponseId = adModel.getResponseId();
                            TapsellPlusAdManager.getInstance(getActivity()).requestBannerExplore();
                            showBannerAd();
                        } else {
                            TapsellPlusAdManager.getInstance(getActivity()).requestBannerExplore();
                        }
                    }
                }
            }
        }

    }

    /**
     * Relies on application having been set in onCreate.
     */
    private void showBannerAd() {

        if (getActivity() == null) return;

        application.setSessionManager(adsHelper);
        // Passing the header as root makes View.inflate attach the banner layout to it. The
        // returned root is that inflated layout, which is where the container is looked up.
        RelativeLayout bnrPrLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.ad_view_stardard_banner, getBinding().headerLayout);
        // The listener only logs errors and openings; it changes no fragment state.
        AdShowListener showListener = new AdShowListener() {
            @Override
            public void onError(TapsellPlusErrorModel error) {
                super.onError(error);
                Log.e("ExploreFragment", error.toString());
            }

            @Override
            public void onOpened(TapsellPlusAdModel adInfo) {
                super.onOpened(adInfo);
                Log.d("ExploreFragment", "Ad Opened");
            }

        };
        bannerContainer = (ViewGroup) bnrPrLayout.findViewById(R.id.bannerContainer);
        // The banner is drawn into the stored container for the response id taken in
        // loadBannerIfEnabled.
        TapsellPlus.showStandardBannerAd(getActivity(), bannerResponseId, bannerContainer, showListener);
    }


    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

    /**
     * Called from both onCreate and onResume. ViewModelProviders returns the same stored instance
     * for this fragment and class each time, so both calls share one view model.
     */
    @Override
    public ExploreViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExploreViewModel.class);
        return viewModel;
    }

    @Override
    public void onConnectivityChanged() {

    }

    @Override
    public void onPrepareView() {

    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void openSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    /**
     * Checks only the ads-enabled flag here; loadBannerIfEnabled checks it again along with the
     * remaining conditions.
     */
    public void refreshBannerAd() {
        if (AdsUtilsTapsellPlus.isAdsEnabled())
            loadBannerIfEnabled();
    }

    public void scrollToTop() {
        // Returns quietly when the view binding does not exist yet.
        if (getBinding() == null) return;
        if (getBinding().recyclerView != null) {
            getBinding().recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView attaches this fragment as the navigator, which the view model's onSearch then
        // calls.
        createViewModel().setView(this);
        if (getContext() != null) {
            // The cast requires the application class to be VelvatiaApplication. With no context
            // attached, both application and adsHelper stay null.
            application = (VelvatiaApplication) getContext().getApplicationContext();
            adsHelper = application.getSessionManager();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * Also re-run by onRefresh. The spacing decoration is added only when none exists, so repeated
     * calls do not stack gutters. The layout manager, adapter and listener are simply set again.
     */
    public void setupRecyclerView() {

        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().recyclerView.setHasFixedSize(true);

        // Keeps up to 20 off-screen item views bound before they go to the shared recycled pool.
        getBinding().recyclerView.setItemViewCacheSize(20);

        if (getBinding().recyclerView.getItemDecorationCount() == 0)
            getBinding().recyclerView.addItemDecoration(new ItemSpacingDecoration((int) getResources().getDimension(R.dimen.dimen_16dp)));

        adapter.setListener(new OnItemSelectedListener<ExploreTag>() {
            @Override
            public void onItemSelected(ExploreTag data, int position) {
                // Checks run in order: the web-view flag wins over any id, then three fixed ids
                // each start their own activity. Any other tag opens the details screen with the
                // tag as JSON under AppConstants.exploreTagIdKey. For example, a tag with id 40
                // and isWebView 1 opens the web dialog, not the currency screen.
                if (data.isWebView == 1) {
                    WebDialogFragment popup = WebDialogFragment.newInstance(data.name, data.webViewUrl);
                    popup.show(getActivity().getSupportFragmentManager(), null);
                } else if (data.id == 40) {
                    Intent i = new Intent(getActivity(), CurrencyActivity.class);
                    startActivity(i);
                } else if (data.id == 41) {
                    Intent i = new Intent(getActivity(), LiveScoreActivity.class);
                    startActivity(i);
                } else if (data.id == 51) {
                    Intent i = new Intent(getActivity(), TelewebionActivity.class);
                    // Passes the tag's webViewUrl under this exact extra key.
                    i.putExtra("telewebion address", data.webViewUrl);
                    startActivity(i);
                } else {
                    Intent intent = new Intent(getActivity(), ExploreDetailsActivity.class);
                    String etag = gson.toJson(data);
                    intent.putExtra(AppConstants.exploreTagIdKey, etag);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner check runs first, and then the tags are requested again, on every resume.
        refreshBannerAd();

        Log.d("ExploreFragment", "onResume: ");

        // Each resume starts a fresh tag request through the same view model.
        createViewModel().loadExploreTags();
        new AnalyticsLogger().logScreenView(getContext(), "Dastebandi_Screen");

        // Set last, after the banner and tag requests have been started.
        isVisible = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs the activity; the container is the one kept when the banner was shown.
        if (getActivity() != null)
            TapsellPlus.destroyStandardBanner(getActivity(), bannerResponseId, bannerContainer);

    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        onDetach();
    }

    public void showRefreshSnackbar() {
        // Shown only while the fragment is resumed and attached. The cast requires the host
        // activity to be MainActivity.
        if (!isVisible || getActivity() == null) return;
        Snackbar snackbar = ((MainActivity) getActivity()).createErrorSnackbar();
        // Forces a right-to-left layout on the snackbar view, whatever the device locale.
        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar.setAction(getString(R.string.refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action retries through onRefresh, which shows this snackbar again if the
                // device is still offline.
                ExploreFragment.this.onRefresh();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    @Override
    public void onRefresh() {
        // Does nothing without an activity. When online it rewires the list through
        // setupRecyclerView; when offline it shows the retry snackbar.
        if (getActivity() != null)
            if (NetworkUtils.isConnected(getActivity())) {
                setupRecyclerView();
            } else {
                showRefreshSnackbar();
            }
    }


}
