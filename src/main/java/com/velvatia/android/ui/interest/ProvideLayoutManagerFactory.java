package com.velvatia.android.ui.interest;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import b.a.b_2;
import b.a.d_2;

/**
 * Each call builds a new GridLayoutManager. This matters because a RecyclerView layout manager
 * cannot be attached to two lists at once.
 */
public final class ProvideLayoutManagerFactory implements b_2<GridLayoutManager> {

  /** Proxies {@link InterestModule#provideLayoutManager(Context)}. */
  public static GridLayoutManager proxyProvideLayoutManager(InterestModule instance,
      Context context) {
    GridLayoutManager layoutManager = instance.provideLayoutManager(context);
    d_2.c(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
    return layoutManager;
  }
}
