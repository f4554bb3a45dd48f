/*
 * Dagger factory for the search screen's FeedAdapter. Each get() resolves the Context,
 * PackageInstaller and SearchFragment providers and passes them to the static method, which asks
 * SearchModule for the adapter and rejects a null result.
 */
package com.velvatia.android.ui.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

import javax.inject.Provider;

public final class PostsAdapterFactory implements Factory<FeedAdapter> {
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PackageInstaller> packageInstallerProvider;

  private final Provider<SearchFragment> fragmentProvider;

  public PostsAdapterFactory(SearchModule module, Provider<Context> contextProvider,
      Provider<PackageInstaller> packageInstallerProvider,
      Provider<SearchFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.packageInstallerProvider = packageInstallerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FeedAdapter get() {
    // Each provider is asked once per call and nothing is cached here; with the shown SearchModule
    // every call yields a new adapter.
    return providePostsAdapter(module, contextProvider.get(), packageInstallerProvider.get(), fragmentProvider.get());
  }

  public static FeedAdapter providePostsAdapter(SearchModule instance, Context context,
      PackageInstaller packageInstaller, SearchFragment fragment) {
    FeedAdapter adapter = instance.providePostsAdapter(context, packageInstaller, fragment);
    // Throws a NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
