/*
 * Exchange-rate screen. onCreate registers the activity as the CurrencyView of its view model,
 * wires the recycler view to a CurrencyItemBinder and asks the view model to fetch. The rates come
 * back through showCurrencies, which replaces the adapter's rows. When ads are on, loadBannerAd
 * shows a banner taken from AdCache in the binding's container and requests the next one.
 * onDestroy releases that banner by its response id.
 */
package com.velvatia.android.ui.currency;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.AdNetworkName;
import com.velvatia.android.data.model.others.Currency;
import com.velvatia.android.databinding.CurrencyBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.currency.adapter.CurrencyItemBinder;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;

import java.util.List;

import javax.inject.Inject;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Exchange rates, opened from the explore tag 40, with a banner ad under the list.
 */
public class CurrencyActivity extends BaseActivity<CurrencyBinding, CurrencyViewModel> implements CurrencyView {

    @Inject
    VelvatiaViewModelFactory viewModelFactory;

    private CurrencyViewModel viewModel;
    /**
     * One adapter lives as long as the activity; showCurrencies only swaps its rows.
     */
    private final CurrencyItemBinder adapter = new CurrencyItemBinder();
    /**
     * Set only when a cached banner is shown, so it is still null in onDestroy when none was.
     */
    private String adResponseId;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_currency;
    }

    @Override
    public CurrencyViewModel createViewModel() {
        // ViewModelProviders keeps the view model across configuration changes, so a recreated
        // activity gets the same instance; viewModelFactory must already be injected at this
        // point.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CurrencyViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must come before fetchCurrencies, because onSuccess drops the result while no
        // view is attached.
        createViewModel().setView(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        viewModel.fetchCurrencies();
        if (AdsUtilsTapsellPlus.isAdsEnabled()) {
            loadBannerAd();
        }
    }

    @Override
    public void showCurrencies(List<Currency> currencies) {
        adapter.setItems(currencies);
    }

    /**
     * Shows a cached banner if there is one, and asks for the next one either way.
     */
    private void loadBannerAd() {
        // Returns without showing or requesting anything if there is no ad config, the currency
        // banner is off, another ad network is chosen, or the container already has a child. The
        // last check keeps a repeated call from stacking a second banner.
        if (AdsUtilsTapsellPlus.getAdConfig() == null || !AdsUtilsTapsellPlus.getAdConfig().bannerCurrencyEnable
                || AdsUtilsTapsellPlus.getAdNetworkName() != AdNetworkName.TAPSELL_PLUS
                || getBinding().container.getChildCount() > 0) {
            return;
        }
        TapsellPlusAdModel adHolder = AdCache.pollBannerCurrency();
        // The next banner is requested before the null check, so an empty cache still starts a
        // fetch for a later visit.
        TapsellPlusAdManager.getInstance(this).requestBannerCurrency();
        if (adHolder == null) {
            return;
        }
        adResponseId = adHolder.getResponseId();
        // With a non-null root, View.inflate attaches the banner layout to the container and
        // returns the container itself, so findViewById below searches the whole container.
        RelativeLayout adLayout = (RelativeLayout) View.inflate(this, R.layout.ad_banner, getBinding().container);
        ViewGroup adContainer = adLayout.findViewById(R.id.ad_container);
        TapsellPlus.showStandardBannerAd(this, adResponseId, adContainer, new AdShowListener() {
            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                super.onError(tapsellPlusErrorModel);
                // Display errors are only logged; the inflated layout stays in the container.
                Log.e("CurrencyActivity", tapsellPlusErrorModel.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No reference to the ad container is kept, so it is looked up again by id.
        TapsellPlus.destroyStandardBanner(this, adResponseId, findViewById(R.id.ad_container));
    }
}
