/*
 * Dagger factory for the feed adapter. It holds a provider for each input of the module method,
 * and get() pulls a value from each one and calls that method. The static path rejects a null
 * result, so the module can never hand out a missing adapter.
 */
package com.velvatia.android.ui.explore_details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

public final class ExploreDetailsModule_ProvideAdapterFactory implements Factory<FeedAdapter> {
  public static FeedAdapter provideAdapter(ExploreDetailsModule instance, Context context,
      PackageInstaller installer, ExploreDetailsActivity activity) {
    FeedAdapter provided = instance.provideAdapter(context, installer, activity);
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the module again on every call, so each caller gets a new adapter.
   */
  @Override
  public FeedAdapter get() {
    return provideAdapter(instance, context.get(), installer.get(), activity.get());
  }

  private final ExploreDetailsModule instance;
  private final Provider<Context> context;
  private final Provider<PackageInstaller> installer;
  private final Provider<ExploreDetailsActivity> activity;

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public ExploreDetailsModule_ProvideAdapterFactory(ExploreDetailsModule instance,
      Provider<Context> context, Provider<PackageInstaller> installer,
      Provider<ExploreDetailsActivity> activity) {
    this.instance = instance;
    this.context = context;
    this.installer = installer;
    this.activity = activity;
  }
}
