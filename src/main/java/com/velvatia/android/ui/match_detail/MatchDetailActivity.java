/*
 * Shows one match's details on two tabbed pages and, when the ad settings allow, a banner ad at
 * the bottom. onCreate connects the view model to this screen, builds the pager and tabs, then
 * asks the view model to load the match named by the "match id" extra. The answer comes back
 * through showMatchDetail and goes to the pager adapter, which hands it to each page. The
 * view-model factory, fragment injector and pager adapter fields are set from outside through
 * MatchDetailActivityInjector. The banner path reads an ad cache from the application object and
 * shows a cached live-score banner when there is one.
 */
package com.velvatia.android.ui.match_detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.databinding.FragmentMatchDetailBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class MatchDetailActivity extends BaseActivity<FragmentMatchDetailBinding, MatchDetailViewModel> implements MatchDetailView, HasSupportFragmentInjector {
    /**
     * Package-private so MatchDetailActivityInjector can set it; createViewModel reads it on every
     * call.
     */
    VelvatiaViewModelFactory viewModelFactory;

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Built on this activity's support fragment manager. setupTabs gives it its page count before
     * attaching it to the pager.
     */
    MatchDetailPagerAdapter pagerAdapter;

    private MatchDetailViewModel viewModel;

    /**
     * Response id of the banner being shown, set only when a cached ad is found; onDestroy uses it
     * to remove the banner.
     */
    private String bannerResponseId;

    private AnalyticsLogger analytics;
    /**
     * Ad cache read from the application object in onCreate and written back just before a banner
     * is shown.
     */
    AdCache adHolder;
    private VelvatiaApplication application;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_detail;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setupViews() {

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showMatchDetail(MatchDetail detail) {
        // Called by the view model on the UI scheduler after a successful load. The adapter keeps
        // the detail, so pages whose views are made later still receive it.
        pagerAdapter.dispatchDetail(detail);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders returns the same instance for this activity on every call, so the
        // view set here is the one the later load reports to. It must be set before
        // loadMatchDetail, because the success callback drops the answer when no view is set.
        createViewModel().setView(this);
        analytics = new AnalyticsLogger();
        setupTabs();
        // A missing extra falls back to 0, and that 0 is still sent as the match id.
        Long matchId = this.getIntent().getLongExtra("match id", 0L);
        createViewModel().loadMatchDetail(matchId);

        application = (VelvatiaApplication) getApplicationContext();
        adHolder = application.getSessionManager();
        loadBannerIfAvailable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the banner by the response id kept in showBannerIfEligible, using the view whose
        // id is container.
        TapsellPlus.destroyStandardBanner(this,bannerResponseId,findViewById(R.id.container));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view on every resume, so each return to this screen is counted again.
        analytics.logScreenView(this, "MatchDetail_Screen");
    }

    @Override
    public MatchDetailViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchDetailViewModel.class);
        return viewModel;
    }

    private void setupTabs() {
        // Must be set before setAdapter, because getCount reads this value. getItem has pages only
        // for positions 0 and 1.
        pagerAdapter.setPageCount(2);

        getBinding().viewPager.setAdapter(pagerAdapter);
        // There are only two pages, so a limit of 2 keeps both of them created while the other one
        // is on screen.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // Swipes on the pager move the tab selection, and the listener below moves the pager when
        // a tab is tapped, so the two stay in step.
        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabs));
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getBinding().viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Fills both tab slots. A tab the layout already has at that position is reused; otherwise
        // a new tab is created and inserted there. Either way it gets a custom view: position 0
        // the head-to-head view, position 1 the events view, in the same order as the pages from
        // getItem.
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = getBinding().tabs.getTabAt(i);

            switch (i) {
                case 0:
                    if (tab == null) {
                        tab = getBinding().tabs.newTab();
                        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this)
                                .inflate(R.layout.custom_tab_h2h, null);
                        tab.setCustomView(relativeLayout);
                        getBinding().tabs.addTab(tab, i);
                    } else {
                        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this)
                                .inflate(R.layout.custom_tab_h2h, null);
                        tab.setCustomView(relativeLayout);
                    }
                    break;
                case 1:
                    if (tab == null) {
                        tab = getBinding().tabs.newTab();
                        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this)
                                .inflate(R.layout.custom_tab_match_events, null);
                        tab.setCustomView(relativeLayout);
                        getBinding().tabs.addTab(tab, i);
                    } else {
                        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this)
                                .inflate(R.layout.custom_tab_match_events, null);
                        tab.setCustomView(relativeLayout);
                    }
                    break;
            }
        }

        // The screen opens on position 1, the events page.
        getBinding().viewPager.setCurrentItem(1);
    }

    /**
     * Called from onCreate. showBannerIfEligible repeats the enabled check along with its other
     * checks.
     */
    public void loadBannerIfAvailable(){
        if (AdsUtilsTapsellPlus.isAdsEnabled()) {
            showBannerIfEligible();
        }
    }
    public void showBannerIfEligible() {
        // Checked first because the next condition reads fields of the config.
        if (AdsUtilsTapsellPlus.getAdConfig()==null)
            return;
        // Leaves when ads are off, the live-score banner flag is off, the container already holds
        // a view, or the ad network is not TAPSELL_PLUS. The container check means a second call
        // adds no second banner.
        if (!AdsUtilsTapsellPlus.isAdsEnabled()||!AdsUtilsTapsellPlus.getAdConfig().bannerLiveScoreEnable ||
                getBinding().container.getChildCount() > 0 ||
                AdsUtilsTapsellPlus.getAdNetworkName() != AdNetworkName.TAPSELL_PLUS || !AdsUtilsTapsellPlus.getAdConfig().bannerLiveScoreEnable) {
            return;
        }
        // A cached ad is shown at once and another banner is requested. With no cached ad only the
        // request is made, so this visit shows no banner.
        TapsellPlusAdModel adModel = AdCache.pollBannerLiveScore();
        if (adModel != null) {
            bannerResponseId = adModel.getResponseId();
            TapsellPlusAdManager.getInstance(this).requestBannerLiveScore();
            showBannerAd();
        } else {
            TapsellPlusAdManager.getInstance(this).requestBannerLiveScore();
        }
    }
    private void showBannerAd() {
        // Writes the cache object read in onCreate back onto the application before the banner is
        // shown.
        application.setSessionManager(adHolder);
        // With a non-null root, View.inflate attaches the footer to the binding's container and
        // returns that root. So layout is the container itself, and the id lookup starts from it.
        RelativeLayout layout = (RelativeLayout) View.inflate(this, R.layout.live_score_footer, getBinding().container);
        ViewGroup container = layout.findViewById(R.id.container);
        // Errors and opens are only logged; nothing else reacts to them.
        TapsellPlus.showStandardBannerAd(this, bannerResponseId, container, new AdShowListener() {
            @Override
            public void onError(TapsellPlusErrorModel error) {
                super.onError(error);
                Log.e("MatchDetailActivity",error.toString());
            }

            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel);
                Log.d("MatchDetailActivity","Ad Opened");
            }
        });
    }
}
