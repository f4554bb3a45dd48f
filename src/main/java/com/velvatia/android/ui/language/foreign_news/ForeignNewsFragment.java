/*
 * Shows the foreign channel list screen. onCreate gets ForeignNewsViewModel through the injected
 * factory and registers itself as its view, so the view model's openSplash call lands here.
 * onViewCreated then wires the injected adapter into the list, with a fresh layout manager and a
 * click listener that opens ForeignChannelDetailsActivity with the channel's URL. The injected
 * fields must be set before onCreate, because createViewModel reads viewModelFactory.
 */
package com.velvatia.android.ui.language.foreign_news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.BR;
import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.model.db.ForeignChannel;
import com.velvatia.android.databinding.ForeignNewsBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsActivity;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.android.utils.AppConstants;

import javax.inject.Inject;

public class ForeignNewsFragment extends BaseFragment<ForeignNewsBinding, ForeignNewsViewModel> implements ForeignNewsView {
    @Inject
    VelvatiaViewModelFactory viewModelFactory;
    private ForeignNewsViewModel viewModel;
    @Inject
    ForeignChannelAdapter adapter;
    /**
     * Injected as a template; setupRecyclerView replaces it with a copy that has the same
     * orientation and reverse-layout setting.
     */
    @Inject
    LinearLayoutManager layoutManager;
    /**
     * Created in onCreate, which the fragment lifecycle always runs before onResume reads it.
     */
    private AnalyticsLogger analytics;

    /**
     * The arguments bundle is empty; this screen takes no parameters.
     */
    public static ForeignNewsFragment newInstance() {
        Bundle args = new Bundle();
        ForeignNewsFragment fragment = new ForeignNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ForeignNewsViewModel createViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so it survives configuration
        // changes and loadChannels runs once per scope rather than once per recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForeignNewsViewModel.class);
        return viewModel;
    }

    public void setupRecyclerView() {
        // A LinearLayoutManager can belong to only one RecyclerView at a time, so each new view
        // gets its own copy of the injected layout manager's settings.
        layoutManager = new LinearLayoutManager(getContext(), layoutManager.getOrientation(), layoutManager.getReverseLayout());
        getBinding().list.setLayoutManager(layoutManager);
        getBinding().list.setItemAnimator(new DefaultItemAnimator());
        getBinding().list.setAdapter(adapter);
        getBinding().list.setHasFixedSize(true);
        // Up to 20 off-screen rows are kept bound and reused without rebinding, so a row scrolled
        // back into view does not build a new row view model or send a new ad request.
        getBinding().list.setItemViewCacheSize(20);
        adapter.setListener(new OnItemSelectedListener<ForeignChannel>() {
            @Override
            public void onItemSelected(ForeignChannel channel, int position) {
                String url = channel.webViewUrl;
                // Null when the fragment is detached; the click is then dropped rather than
                // starting an activity without a context.
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), ForeignChannelDetailsActivity.class);
                    intent.putExtra(AppConstants.foreignChannelUrlKey, url);
                    ForeignNewsFragment.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must run before any view model method that calls getView, such as
        // finishWithSplash.
        createViewModel().setView(this);
        analytics = new AnalyticsLogger();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.logScreenView(getContext(), "Foreign_Channel_List_Screen");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();

    }

    @Override
    public void onConnectivityChanged() {

    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreign_channel;
    }

    @Override
    public void openSplash() {
        Intent intent = new Intent(getContext(), SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the current task, so back navigation cannot
        // return to this screen once the splash screen opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        onDestroyView();

    }

    @Override
    public void onBecameVisible() {

    }

    @Override
    public void onBecameHidden() {

    }
}
