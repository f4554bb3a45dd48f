package com.velvatia.android.ui.post_details_new;

import b.a.b_2;
import b.a.d_2;

import com.velvatia.android.ui.post_details.related.RelatedPostAdapter;

public final class RelatedPostAdapterFactory implements b_2<RelatedPostAdapter> {

  /**
   * Asks the module for the adapter and passes the result to d_2.c with a message for a null
   * result before returning it.
   */
  public static RelatedPostAdapter provideRelatedPostAdapter(RelatedPostAdapterModule instance,
      RelatedNewsActivity relatedNewsActivity) {
    RelatedPostAdapter adapter = instance.provideRelatedPostAdapter(relatedNewsActivity);
    d_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
