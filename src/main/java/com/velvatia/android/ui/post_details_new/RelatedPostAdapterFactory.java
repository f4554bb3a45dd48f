/*
 * Dagger factory for the related-post adapter: each get call takes the activity from its provider
 * and asks the module for an adapter. Since the module constructs one on every call, each get
 * returns a new adapter. The static method does the same for callers that already hold the module
 * and activity.
 */
package com.velvatia.android.ui.post_details_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.ui.post_details.related.RelatedPostAdapter;

public final class RelatedPostAdapterFactory implements Factory<RelatedPostAdapter> {
  private final RelatedPostAdapterModule module;

  private final Provider<RelatedNewsActivity> relatedNewsActivityProvider;

  public RelatedPostAdapterFactory(RelatedPostAdapterModule module, Provider<RelatedNewsActivity> relatedNewsActivityProvider) {
    this.module = module;
    this.relatedNewsActivityProvider = relatedNewsActivityProvider;
  }

  @Override
  public RelatedPostAdapter get() {
    return provideRelatedPostAdapter(module, relatedNewsActivityProvider.get());
  }

  /**
   * Asks the module for the adapter and passes the result to Preconditions.checkNotNull with a message for a null
   * result before returning it.
   */
  public static RelatedPostAdapter provideRelatedPostAdapter(RelatedPostAdapterModule instance,
      RelatedNewsActivity relatedNewsActivity) {
    RelatedPostAdapter adapter = instance.provideRelatedPostAdapter(relatedNewsActivity);
    // A null adapter from the module fails here instead of reaching the activity.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
