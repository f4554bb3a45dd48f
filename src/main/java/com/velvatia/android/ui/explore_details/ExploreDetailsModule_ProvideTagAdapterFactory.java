/*
 * Dagger factory for the tag adapter. get() resolves a Context and calls the module method, and
 * the static path rejects a null result.
 */
package com.velvatia.android.ui.explore_details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.ui.explore_details.tags.TagAdapter;

public final class ExploreDetailsModule_ProvideTagAdapterFactory implements Factory<TagAdapter> {
  public static TagAdapter provideTagAdapter(ExploreDetailsModule instance, Context context) {
    TagAdapter provided = instance.provideTagAdapter(context);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TagAdapter get() {
    // Each call returns a new adapter.
    return provideTagAdapter(instance, context.get());
  }

  private final ExploreDetailsModule instance;
  private final Provider<Context> context;

  public ExploreDetailsModule_ProvideTagAdapterFactory(ExploreDetailsModule instance,
      Provider<Context> context) {
    this.instance = instance;
    this.context = context;
  }
}
