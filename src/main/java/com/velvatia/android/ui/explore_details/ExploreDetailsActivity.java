package com.velvatia.android.ui.explore_details;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.R;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.Tag;
import com.velvatia.android.data.model.others.Loading;
import com.velvatia.android.databinding.ExploreDetailsBinding;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.base.ConnectivityCallback;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.base.adapter.LoadMoreScrollHelper;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.explore_details.tags.TagAdapter;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.ErrorLogger;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Screen listing the posts of one explore tag, which arrives as JSON in the intent. It also acts
 * as the view for ExploreDetailsViewModel and supplies the fragment injector.
 */
public class ExploreDetailsActivity extends BaseActivity<ExploreDetailsBinding, ExploreDetailsViewModel> implements ExploreDetailsView, ConnectivityCallback, HasSupportFragmentInjector {
  @Inject
  LinearLayoutManager layoutManager;
  @Inject
  FeedAdapter adapter;
  @Inject
  VelvatiaViewModelFactory viewModelFactory;
  @Inject
  Gson gson;
  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject
  TagAdapter tagAdapter;
  @Inject
  LinearLayoutManager tagLayoutManager;
  /**
   * Reassigned on every createViewModel() call. ViewModelProviders hands back the same instance
   * for this activity, so the reference stays stable.
   */
  ExploreDetailsViewModel viewModel5;
  ExploreTag exploreTag;

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  public void onRetry() {
    // When the list is empty or loading and the tag is set, the onCreate observer does not show
    // the snackbar for this true value.
    if (adapter.isEmptyOrLoading() && exploreTag != null) {
      viewModel5.setLoading(true);
      adapter.removeLoadingItem();
    } else showErrorSnackbar();
    adapter.removeLoadingItem();
  }

  @Override
  public void onReload() {
    if (adapter.isEmptyOrLoading() && exploreTag != null) {
      // Restores the loading placeholder before refetching. setExploreTag reloads filters and then
      // posts.
      adapter.addItemReplacingPlaceholder(new Loading());
      createViewModel().setExploreTag(exploreTag);
    }
  }

  @Override
  public void showPosts(PostList model) {
    adapter.addPostList(model);
    setBusy(false);
  }

  @Override
  public void onBack() {
    onBackPressed();
  }

  @Override
  public boolean hasPendingRequest() {
    return isBusy();
  }

  @Override
  public void hideLoadingMore() {
    adapter.removeLoadingItem();
  }

  @Override
  public void hideLoading() {
    setBusy(false);
  }

  @Override
  public void showLoading() {
    setBusy(true);
  }

  @Override
  public void onLoadMore() {
    // With no posts yet, setting the tag again starts the first page. Otherwise the next page goes
    // through onConnectivityChanged, which does nothing while busy.
    if (adapter.isEmptyOrLoading() && exploreTag != null) {
      createViewModel().setExploreTag(exploreTag);
    } else onConnectivityChanged();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createViewModel().setView(this);
    setupRecyclerView();
    // Without this extra, exploreTag stays null and the view model never loads posts. The failure
    // is only logged.
    String extra = getIntent().getStringExtra(AppConstants.exploreTagIdKey);
    if (extra != null)
      exploreTag = gson.fromJson(extra, ExploreTag.class);
    else
      ErrorLogger.logException(new Exception("Can Not Fetch Explore Object!" + ((getIntent().getExtras()
          != null) ? getIntent().getExtras().toString() : " Extras is null")));
    viewModel5.getLoadingState().observe(this, aBoolean -> {
      // Shows the error only when posts are already listed or there is no tag. An empty first load
      // keeps its placeholder.
      if (aBoolean != null && aBoolean && (!adapter.isEmptyOrLoading() || exploreTag == null)) {
        getBinding().header.setVisibility(View.GONE);
        showErrorSnackbar();
      }
    });
    viewModel5.refreshing.observe(this, aBoolean -> {
      // Every refresh schedules refreshing to reset to false after 7000 ms (7 s), whether or not
      // the load has finished.
      if (aBoolean) new Handler().postDelayed(new ResetLoadingRunnable(this), 7000);
    });
  }

  @Override
  public int getBindingVariable() {
    return 2;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_explore_details;
  }

  @Override
  public ExploreDetailsViewModel createViewModel() {
    viewModel5 = ViewModelProviders.of(this, viewModelFactory).get(ExploreDetailsViewModel.class);
    return viewModel5;
  }

  public void setupRecyclerView() {
    tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    // Reverse horizontal layout puts the first tag at the right end.
    tagLayoutManager.setReverseLayout(true);
    tagAdapter.setLayoutManager(tagLayoutManager);
    tagAdapter.setListener(new OnItemSelectedListener<Tag>() {
      @Override
      public void onItemSelected(Tag item, int position) {
        // Picking a tag restarts paging: the bookmark is cleared, the tag id becomes the offset,
        // and the list is emptied before the load.
        createViewModel().resetBookmark(item.id);
        adapter.clear();
        adapter.addItemReplacingPlaceholder(new Loading());
        createViewModel().loadPosts();
      }
    });
    getBinding().recycler.setLayoutManager(layoutManager);
    getBinding().recycler.setAdapter(adapter);
    adapter.setCompact(createViewModel().getDataManager().showDebugData());
    getBinding().recycler.addOnScrollListener(LoadMoreScrollHelper.createLoadMoreListener(this));
    adapter.setPostClickListener(new PostDetailsNavigator(this, gson));
    // Initial placeholder, so the list shows loading before the first page arrives.
    adapter.addItemReplacingPlaceholder(new Loading());
  }

  @Override
  public void onConnectivityChanged() {
    // The busy flag keeps a second page request from starting. loadPosts checks the same flag
    // through hasPendingRequest.
    if (!isBusy()) {
      createViewModel().loadPosts();
    }
  }

  public void showErrorSnackbar() {
    Snackbar snackbar = Snackbar.make(getBinding().coordinator,
        getString(R.string.internet_error),
        Snackbar.LENGTH_LONG);
    snackbar.getView().setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
    // The snackbar is laid out right-to-left regardless of the device locale.
    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
    snackbar.setAction(
        getString(R.string.retry), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onConnectivityChanged();
          }
        });
    snackbar.setActionTextColor(getResources().getColor(R.color.white));
    snackbar.show();
  }
}
