/*
 * Static setters that place the injected layout managers, adapters, Gson and view model factory
 * into a SearchFragment's package-visible fields. viewModelFactory must be set before onCreate,
 * which builds the view model, and the other fields before onViewCreated, whose setupRecyclerViews
 * dereferences them.
 */
package com.velvatia.android.ui.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;
import com.google.gson.Gson;

/**
 * Sets the injected dependencies of a SearchFragment.
 */
public final class SearchFragmentModule {

    public static void setViewModelFactory(SearchFragment instance,
                                           VelvatiaViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setGson(SearchFragment instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Posts and channels need two separate managers, because a RecyclerView layout manager can be
     * attached to only one RecyclerView at a time.
     */
    public static void setPostsLayoutManager(SearchFragment instance,
                                             LinearLayoutManager layoutManager) {
        instance.postsLayoutManager = layoutManager;
    }

    public static void setPostsAdapter(SearchFragment instance, FeedAdapter postsAdapter) {
        instance.postsAdapter = postsAdapter;
    }

    public static void setChannelsAdapter(
            SearchFragment instance,
            FollowedChannelAdapter channelsAdapter) {
        instance.channelsAdapter = channelsAdapter;
    }

    public static void setChannelsLayoutManager(SearchFragment instance,
                                                LinearLayoutManager layoutManager) {
        instance.channelsLayoutManager = layoutManager;
    }
}
