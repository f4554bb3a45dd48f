/*
 * Shows the bookmarked posts read from the local database as one list. onCreate attaches this
 * screen to its view model as the view. setupRecyclerView then wires the layout manager and
 * adapter and starts the load, and the result comes back through showBookmarks. The
 * package-visible fields are filled through BookmarkListActivityInjector and must be set before
 * onCreate, because setupRecyclerView uses them directly.
 */
package com.velvatia.android.ui.bookmark_list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.others.PostsWithTypes;
import com.velvatia.android.databinding.BookmarkListBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

public class BookmarkListActivity extends BaseActivity<BookmarkListBinding, BookmarkListViewModel> implements BookmarkListView, HasSupportFragmentInjector {

    LinearLayoutManager layoutManager;

    FeedAdapter adapter;
    /**
     * Every createViewModel call reassigns this field; see createViewModel for why they all hold
     * the same instance.
     */
    BookmarkListViewModel viewModel2;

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
        return R.layout.activity_bookmark_list;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showBookmarks(List<BookmarkPost> bookmarks) {
        // Clearing first makes each result replace the list instead of adding to it; a null list
        // leaves the list empty.
        adapter.clear();
        if (bookmarks != null) {
            // All bookmarks form a single adapter item, passed as a new ArrayList copy of the
            // list.
            adapter.appendItem(new PostsWithTypes(POST_SOURCE.SMALL_POST, new ArrayList<>(bookmarks), true));
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before setupRecyclerView starts the load, since the view model
        // drops results that arrive while it has no view.
        createViewModel().setView(this);
        analyticsService = new AnalyticsLogger();

        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsService.logScreenView(this, "BookmarkList_Screen");
    }

    @Override
    public BookmarkListViewModel createViewModel() {
        // ViewModelProviders returns the same retained instance for this activity on each call, so
        // the repeated calls in this class all reach one view model.
        viewModel2 = ViewModelProviders.of(this, viewModelFactory).get(BookmarkListViewModel.class);
        return viewModel2;
    }

    public void setupRecyclerView() {
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setCompact(createViewModel().getDataManager().showDebugData());
        adapter.setPostClickListener(new PostDetailsNavigator(this, gson));
        // Loading starts only after the adapter is attached, so showBookmarks has an adapter to
        // fill.
        createViewModel().loadBookmarks();
    }
}
