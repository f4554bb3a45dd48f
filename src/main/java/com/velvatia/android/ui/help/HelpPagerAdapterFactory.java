/*
 * Dagger factory that builds a HelpPagerAdapter through HelpModule, taking the activity from a
 * Provider on each get(). The static method can also be called directly with an activity, and it
 * rejects a null result.
 */
package com.velvatia.android.ui.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpPagerAdapterFactory implements Factory<HelpPagerAdapter> {
  private final HelpModule module;

  private final Provider<HelpActivity> activityProvider;

  public HelpPagerAdapterFactory(HelpModule module, Provider<HelpActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HelpPagerAdapter get() {
    // Each call builds a new adapter; nothing is cached here.
    return providePagerAdapter(module, activityProvider.get());
  }

  public static HelpPagerAdapter providePagerAdapter(HelpModule module, HelpActivity activity) {
    HelpPagerAdapter adapter = module.providePagerAdapter(activity);
    // Throws a NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
