/*
 * Shows search results in two lists, posts in a vertical list and suggested channels in a
 * horizontal row. A query arrives through newInstance, or later through search(). onCreate
 * restores the query from the arguments and wires the observers, and onViewCreated attaches the
 * injected adapters and starts the first search through SearchFragmentViewModel, which calls back
 * through SearchFragmentView. The view model's hasResults signal drives the empty-result toast,
 * and its loadingVisible flag is reset by a delayed runnable.
 */
package com.velvatia.android.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.others.Loading;
import com.velvatia.android.databinding.SearchResultsBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseFragment;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.base.adapter.LoadMoreScrollHelper;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.main.following.followed.ChannelHideListener;
import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;
import com.velvatia.android.utils.AppConstants;
import com.google.gson.Gson;

/**
 * Use the {@link SearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchFragment extends BaseFragment<SearchResultsBinding, SearchFragmentViewModel>
        implements SearchFragmentView {

    LinearLayoutManager postsLayoutManager;
    LinearLayoutManager channelsLayoutManager;
    FeedAdapter postsAdapter;
    FollowedChannelAdapter channelsAdapter;
    Gson gson;
    VelvatiaViewModelFactory viewModelFactory;
    /**
     * Assigned by createViewModel; the direct use in onCreate relies on createViewModel having run
     * just before it.
     */
    SearchFragmentViewModel viewModel;
    private AnalyticsLogger analytics;
    String query;
    private static final String ARG_QUERY = "query";

    /**
     * The query is kept in a field and in the arguments Bundle, so a fragment recreated
     * by the system starts with the same query.
     */
    public static SearchFragment newInstance(String query) {
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        SearchFragment fragment = new SearchFragment();
        fragment.query = query;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onReload() {
        // Called back by the view model's showLoading; runs the current query again with append
        // false, so the bookmark resets to the first page.
        createViewModel().search(query, false);
    }

    @Override
    public void showPosts(PostList posts) {
        postsAdapter.addPostList(posts);
    }

    public void clearPosts() {
        setBusy(false);
        postsAdapter.clear();
    }

    public void search(String query) {
        // Both lists are emptied and a Loading placeholder is shown before the request, so the
        // lists start empty for the new query.
        this.query = query;
        postsAdapter.clear();
        channelsAdapter.clear();
        postsAdapter.addItemReplacingPlaceholder(new Loading());
        createViewModel().search(query, false);
    }

    @Override
    public void hideProgress() {
        setBusy(false);
    }

    @Override
    public SearchFragmentViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchFragmentViewModel.class);
        return viewModel;
    }

    @Override
    public void showProgress() {
        setBusy(true);
    }

    /**
     * Uses the application context, and shows no toast once the fragment is detached and
     * getContext() returns null.
     */
    public void showError() {
        if (getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), R.string.search_error, Toast.LENGTH_SHORT).show();
        }
    }

    public void setupRecyclerViews() {
        // posts
        getBinding().searchedPostsList.setLayoutManager(postsLayoutManager);
        getBinding().searchedPostsList.setItemAnimator(new DefaultItemAnimator());
        getBinding().searchedPostsList.setAdapter(postsAdapter);
        getBinding().searchedPostsList.setHasFixedSize(true);
        // Scroll events of the posts list go to LoadMoreScrollHelper, with this fragment as its
        // target.
        getBinding().searchedPostsList.addOnScrollListener(LoadMoreScrollHelper.createLoadMoreListener(this));
        postsAdapter.setPostClickListener(new PostDetailsNavigator(getActivity(), gson));
        postsAdapter.addItemReplacingPlaceholder(new Loading());
        // channels
        channelsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        channelsLayoutManager.setReverseLayout(true);
        getBinding().suggestedChannelsList.setLayoutManager(channelsLayoutManager);
        getBinding().suggestedChannelsList.setAdapter(channelsAdapter);
        getBinding().suggestedChannelsList.setItemAnimator(new DefaultItemAnimator());
        getBinding().suggestedChannelsList.setHasFixedSize(true);
        channelsAdapter.setListener(new OnItemSelectedListener<Channel>() {
            @Override
            public void onItemSelected(Channel item, int pos) {
                // Tapping a channel opens its details screen, passing only the channel id.
                Intent channelDetailsIntent = new Intent(getActivity(), ChannelDetailsActivity.class);
                channelDetailsIntent.putExtra(AppConstants.channelIdKey, item.id);
                startActivity(channelDetailsIntent);
            }
        });
        channelsAdapter.setClickListener(new ChannelHideListener() {
            @Override
            public void onChannelHidden(Channel item, int position) {
                // The adapter's hide callback is used here to follow the channel through the view
                // model.
                createViewModel().followChannel(item);
            }
        });
        // First search for the query taken from the arguments; later searches come through
        // search().
        createViewModel().search(query, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A fragment recreated by the system has lost the query field but keeps its arguments,
            // so the query is read back here.
            query = getArguments().getString(ARG_QUERY);
        }
        createViewModel().setView(this);
        analytics = new AnalyticsLogger();
        // When a search reports its results but both lists are still empty (the posts at most
        // loading), this clears the posts and shows the error toast. If no adapter is present, the
        // view model is put in error state instead.
        createViewModel().getHasResults().observe(this, hasResults -> {
            if (hasResults) {
                if (postsAdapter != null || channelsAdapter != null) {
                    if (postsAdapter.isEmptyOrLoading() && channelsAdapter.getItemCount() == 0) {
                        clearPosts();
                        showError();
                    }
                } else {
                    createViewModel().setErrorState(true);
                }
            }
        });
        // Each true value posts its own hide on a Handler made on the main thread, so the
        // indicator goes off 7000 ms after the latest true unless set again.
        viewModel.loadingVisible.observe(this, isLoading -> {
            if (isLoading) {
                Handler handler = new Handler();
                handler.postDelayed(new HideLoadingRunnable(this), 7000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only on first display.
        analytics.logScreenView(getContext(), "Search_Screen");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerViews();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onRetry() {
        // nothing to do
    }

    @Override
    public void onRefresh() {
        // nothing to do
    }

    @Override
    public void onConnectivityChanged() {
        // Reruns only the posts search, without the delay and keeping the current bookmark, and
        // only when the fragment is not already busy.
        if (!isBusy()) {
            setBusy(true);
            createViewModel().searchPosts(query);
        }
    }
}
