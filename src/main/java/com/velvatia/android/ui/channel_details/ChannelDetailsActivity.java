/*
 * Shows one channel's header, follow button and paged posts, and reports failed loads with a retry
 * snackbar. onCreate attaches this screen to the view model and sets up the list with a Loading
 * item. It then reads the channel id from the intent and starts the channel load; results return
 * through showPosts, showEmpty, onDataLoaded and setFollowSelected. Further pages come from
 * onLoadMore, loadMore and onConnectivityChanged, and a busy flag guards the last of these. The
 * view model's loading and refreshRequested LiveData are observed to show errors and to reset a
 * refresh after a delay.
 */
package com.velvatia.android.ui.channel_details;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.others.Loading;
import com.velvatia.android.databinding.ChannelDetailsBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.base.ConnectivityCallback;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.base.adapter.LoadMoreScrollHelper;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.utils.AppConstants;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class ChannelDetailsActivity extends BaseActivity<ChannelDetailsBinding, ChannelDetailsViewModel> implements ChannelDetailsView, ConnectivityCallback, HasSupportFragmentInjector {

    LinearLayoutManager layoutManager;

    FeedAdapter adapter;


    ChannelDetailsViewModel viewModel3;

    VelvatiaViewModelFactory viewModelFactory;

    DispatchingAndroidInjector<Fragment> androidInjector;
    Gson gson;
    private AnalyticsLogger analyticsService;


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_details;
    }

    @Override
    public void onRefresh() {
        // Refresh raises the view model's loading flag only when the list is still empty or
        // loading and a channel id is known; in every other case it shows the error snackbar. The
        // loading item is removed in both cases.
        if (adapter.isEmptyOrLoading() && viewModel3.getChannelId() != 0) {
            viewModel3.setLoading(true);
            adapter.removeLoadingItem();
        } else
            showErrorSnackbar();
        adapter.removeLoadingItem();
    }

    @Override
    public void showPosts(PostList posts) {
        adapter.addPostList(posts);
        setBusy(false);
    }

    @Override
    public void onLoadMore() {
        // An empty or loading list starts a posts request and marks the screen busy; otherwise
        // busy is cleared and a Loading item is put in through addItemReplacingPlaceholder.
        if (adapter.isEmptyOrLoading()) {
            setBusy(true);
            createViewModel().loadPosts();
        } else {
            setBusy(false);
            adapter.addItemReplacingPlaceholder(new Loading());
        }
    }

    @Override
    public void onDataLoaded() {
        // This is called after the channel arrives from the server. The loading observer hides the
        // header again when a later posts request fails outside the empty or loading state.
        getBinding().layoutHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFollowSelected(boolean selected) {
        getBinding().buttonFollow.setSelected(selected);
    }

    @Override
    public void showEmpty() {
        adapter.removeLoadingItem();
    }

    @Override
    public void loadMore() {
        // This is reached through the view model's onRefresh. The direct loadPosts call here
        // ignores the busy flag, while the fallback through onConnectivityChanged honours it.
        if (adapter.isEmptyOrLoading() && viewModel3.getChannelId() != 0)
            createViewModel().loadPosts();
        else
            onConnectivityChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching the view first lets every callback from the loads below reach this screen.
        createViewModel().setView(this);
        analyticsService = new AnalyticsLogger();
        setupRecyclerView();

        // A missing extra reads as 0, and then no load starts here. Later loadPosts calls return
        // at once, since the view model has neither a channel nor an id.
        long id = getIntent().getLongExtra(AppConstants.channelIdKey, 0);
        if (id != 0) {
            viewModel3.setChannelId(id);
            // The view model falls back to the server when the row is missing or the read fails.
            createViewModel().loadChannelFromDb(id);
        }
        viewModel3.getLoading().observe(this, isLoading -> {
            if (isLoading != null && isLoading) {
                // loading turns true when a posts request fails; that error is ignored while the
                // list is still empty or loading for a known channel.
                if (adapter.isEmptyOrLoading() && viewModel3.getChannelId() != 0) return;
                getBinding().layoutHeader.setVisibility(View.GONE);
                showErrorSnackbar();
            }
        });

        viewModel3.refreshRequested.observe(this, aBoolean -> {
            if (aBoolean) {
                Handler handler = new Handler();
                ChannelDetailsRetryTask channelDetailsRetryTask = new ChannelDetailsRetryTask(this);
                // ChannelDetailsRetryTask runs 7000 ms later on this thread's looper and sets
                // refreshRequested back to false; that false value passes this observer without
                // effect.
                handler.postDelayed(channelDetailsRetryTask, 7000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsService.logScreenView(this, "ChannelDetail_Screen");
    }

    @Override
    public ChannelDetailsViewModel createViewModel() {
        viewModel3 = ViewModelProviders.of(this, viewModelFactory).get(ChannelDetailsViewModel.class);
        return viewModel3;
    }

    @Override
    public void onConnectivityChanged() {
        // The busy check keeps repeated retries from starting overlapping posts requests until
        // showPosts or onLoadMore clears busy.
        if (!isBusy()) {
            setBusy(true);
            createViewModel().loadPosts();
        }
    }

    public void setupRecyclerView() {
        getBinding().recyclerPosts.setLayoutManager(layoutManager);
        getBinding().recyclerPosts.setAdapter(adapter);
        adapter.setCompact(createViewModel().getDataManager().showDebugData());
        getBinding().recyclerPosts.addOnScrollListener(LoadMoreScrollHelper.createLoadMoreListener(this));
        adapter.addItemReplacingPlaceholder(new Loading());
        adapter.setPostClickListener(new PostDetailsNavigator(this, gson));
    }

    public void showErrorSnackbar() {
        // The snackbar sits on the footer layout, red and right-to-left, and its retry action goes
        // through onConnectivityChanged.
        Snackbar mySnackbar = Snackbar.make(getBinding().layoutFooter, getString(R.string.label_problem_loading), Snackbar.LENGTH_LONG);
        mySnackbar.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
        ViewCompat.setLayoutDirection(mySnackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        mySnackbar.setAction(getString(R.string.label_retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConnectivityChanged();
            }
        });
        mySnackbar.setActionTextColor(getResources().getColor(R.color.white));
        mySnackbar.show();
    }
}
