/*
 * Hosts the three-page live-score screen and an optional Tapsell Plus banner. On create it
 * registers itself as the view model's view, builds the pager with its custom tabs, asks the view
 * model for the stages, and tries to load the banner. The fetched stages come back through
 * showStages, which hands them to the pager adapter so each day page can filter them. The pager
 * and the tab strip follow each other both ways: a swipe selects the tab and a tab tap moves the
 * page. The banner's response id is kept in a field so onDestroy can destroy that same banner.
 */
package com.velvatia.android.ui.live_score;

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
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.databinding.LiveScoreBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.List;

import javax.inject.Inject;

public class LiveScoreActivity extends BaseActivity<LiveScoreBinding, LiveScoreViewModel> implements LiveScoreView, HasSupportFragmentInjector {


    /**
     * These fields are filled by LiveScoreActivityMembersInjector, and pagerAdapter must be set
     * before setupTabs runs.
     */
    @Inject
    VelvatiaViewModelFactory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    LiveScorePagerAdapter pagerAdapter;

    private LiveScoreViewModel viewModel;

    private VelvatiaApplication application;
    /**
     * Holds the response id of the banner taken from AdCache. It stays null when no cached banner
     * was shown, and onDestroy passes it to destroyStandardBanner as it is.
     */
    private String adResponseId;

    @Override
    public void onBeforeBinding() {

    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_score;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public LiveScoreViewModel createViewModel() {
        // ViewModelProviders keeps one LiveScoreViewModel per activity scope, so a second
        // createViewModel call, as in onCreate, returns the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveScoreViewModel.class);
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    //region Live Score VIew
    @Override
    public void showStages(List<Stage> stages) {

        // LiveScoreViewModel calls this on success. The adapter stores the list and pushes it to
        // the pages whose views already exist.
        pagerAdapter.updateStages(stages);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setView must come before fetchLiveScores, because onSuccess drops the result while the
        // view is null. setupTabs also runs first, so the adapter is attached before any stages
        // arrive.
        createViewModel().setView(this);
        setupTabs();
        createViewModel().fetchLiveScores();

        loadBannerAdIfEnabled();

        application = (VelvatiaApplication) getApplicationContext();
        application.getSessionManager();
    }

    private void setupTabs() {
        // There are three pages: index 0 is tomorrow, 1 is today and 2 is yesterday, which matches
        // the adapter's getItem and the tab layouts set below.
        pagerAdapter.setCount(3);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages created and attached together.
        getBinding().viewPager.setOffscreenPageLimit(3);

        // Swiping the pager selects the matching tab, and the listener below does the reverse,
        // scrolling smoothly to a tapped tab.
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


        // Each index reuses the tab the TabLayout already has there, or creates one and inserts it
        // at that index, and then gives it that day's custom view. Tabs 0 to 2 therefore end up in
        // order whether or not they existed before.
        for (int i = 0; i < 3; i++) {

            TabLayout.Tab tab = getBinding().tabs.getTabAt(i);

            switch (i) {

                case 0: {

                    if (tab == null) {

                        tab = getBinding().tabs.newTab();
                        tab.setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_tomorrow, null));
                        getBinding().tabs.addTab(tab, i);

                    } else {

                        tab.setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_tomorrow, null));
                    }
                    break;
                }

                case 1: {

                    if (tab == null) {

                        tab = getBinding().tabs.newTab();
                        tab.setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_today, null));
                        getBinding().tabs.addTab(tab, i);

                    } else {

                        tab.setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_today, null));
                    }
                    break;
                }

                case 2: {

                    if (tab == null) {

                        tab = getBinding().tabs.newTab();
                        tab.setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_yesterday, null));
                        getBinding().tabs.addTab(tab, i);

                    } else {

                        tab.setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab_yesterday, null));
                    }
                    break;
                }
            }
        }


        // The screen opens on the middle page, today, rather than on tomorrow at index 0.
        getBinding().viewPager.setCurrentItem(1);
    }

    //endregion

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Destroy Ad
        ViewGroup adContainer = findViewById(R.id.ad_container);
        // Releases the banner by the response id kept from loadBannerAd and the ad_container it
        // was shown in.
        TapsellPlus.destroyStandardBanner(LiveScoreActivity.this, adResponseId, adContainer);
    }

    public void loadBannerAdIfEnabled() {

        // Checks only the global ads switch; loadBannerAd repeats that check together with the
        // live-score banner flag.
        if (AdsUtilsTapsellPlus.isAdsEnabled()) {
            loadBannerAd();
        }
    }

    public void loadBannerAd() {

        // With no ad config there is no banner flag to read, so nothing loads.
        if (AdsUtilsTapsellPlus.getAdConfig() == null) {
            return;
        }
        // The check that container has no children stops a second banner from being inflated over
        // one already shown.
        if (AdsUtilsTapsellPlus.isAdsEnabled() && AdsUtilsTapsellPlus.getAdConfig().bannerLiveScoreEnable &&
                getBinding().container.getChildCount() <= 0) {

            if (AdsUtilsTapsellPlus.getAdNetworkName() == AdNetworkName.TAPSELL_PLUS && AdsUtilsTapsellPlus.getAdConfig().bannerLiveScoreEnable) {

                // Both branches call requestBannerLiveScore, but only the cached-ad branch shows a
                // banner now. With an empty cache the screen opens without a banner.
                TapsellPlusAdModel adHolder = AdCache.pollBannerLiveScore();

                if (adHolder != null) {

                    // This is stored before showBannerAd, which shows the ad by this id, and it is
                    // kept for onDestroy.
                    adResponseId = adHolder.getResponseId();

                    TapsellPlusAdManager adProvider = TapsellPlusAdManager.getInstance(this);
                    adProvider.requestBannerLiveScore();

                    showBannerAd();

                } else {

                    TapsellPlusAdManager adProvider = TapsellPlusAdManager.getInstance(this);
                    adProvider.requestBannerLiveScore();
                }
            }
        }
    }

    private void showBannerAd() {

        // When a root is given, View.inflate attaches ad_banner to container and returns container
        // itself. The cast therefore needs container to be a RelativeLayout, and the lookup below
        // searches its new child for ad_container.
        RelativeLayout adLayout = (RelativeLayout) View.inflate(LiveScoreActivity.this, R.layout.ad_banner, getBinding().container);

        ViewGroup adContainer = adLayout.findViewById(R.id.ad_container);

        // Errors and opens are only logged. The inflated ad_banner stays in container even if the
        // show fails, so later loadBannerAd calls on this activity skip the banner.
        TapsellPlus.showStandardBannerAd(LiveScoreActivity.this, adResponseId,
                adContainer,
                new AdShowListener() {

                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {

                        super.onError(tapsellPlusErrorModel);
                        Log.e("LiveScoreActivity", tapsellPlusErrorModel.toString());
                    }

                    @Override
                    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onOpened(tapsellPlusAdModel);
                        Log.d("LiveScoreActivity", "Ad Opened");
                    }
                });
    }
}
