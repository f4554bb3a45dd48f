/*
 * A Dagger Factory whose get asks the activity provider for the current ChannelDetailsActivity and
 * has ChannelDetailsModule build a new LinearLayoutManager for it. The static provideLayoutManager
 * works without a factory instance and throws a NullPointerException with the shown message if the
 * module returns null.
 */
package com.velvatia.android.ui.channel_details;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelDetailsModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ChannelDetailsModule module;

  private final Provider<ChannelDetailsActivity> activityProvider;

  public ChannelDetailsModule_ProvideLayoutManagerFactory(ChannelDetailsModule module,
      Provider<ChannelDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, activityProvider.get());
  }

  public static LinearLayoutManager provideLayoutManager(ChannelDetailsModule instance,
      ChannelDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
