/*
 * Dagger factory for the layout manager. get() resolves the activity from its provider and passes
 * it to the module method, and a null result fails through Preconditions.
 */
package com.velvatia.android.ui.explore_details;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreDetailsModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public static LinearLayoutManager provideLayoutManager(ExploreDetailsModule instance, ExploreDetailsActivity activity) {
    LinearLayoutManager provided = instance.provideLayoutManager(activity);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new manager, which keeps the feed and the tag strip from sharing one.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(instance, activity.get());
  }

  private final ExploreDetailsModule instance;
  private final Provider<ExploreDetailsActivity> activity;

  public ExploreDetailsModule_ProvideLayoutManagerFactory(ExploreDetailsModule instance,
      Provider<ExploreDetailsActivity> activity) {
    this.instance = instance;
    this.activity = activity;
  }
}
