/*
 * A Dagger Factory whose get asks the activity provider for the current BookmarkListActivity and
 * has BookmarkListModule build a new LinearLayoutManager for it. The static provideLayoutManager
 * works without a factory instance and throws a NullPointerException with the shown message if the
 * module returns null.
 */
package com.velvatia.android.ui.bookmark_list;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkListModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final BookmarkListModule module;

  private final Provider<BookmarkListActivity> activityProvider;

  public BookmarkListModule_ProvideLayoutManagerFactory(
      BookmarkListModule module, Provider<BookmarkListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, activityProvider.get());
  }

  public static LinearLayoutManager provideLayoutManager(BookmarkListModule instance,
      BookmarkListActivity activity) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
