package com.velvatia.android.ui.interest;

import android.content.Context;

import b.a.b_2;
import b.a.d_2;

import com.velvatia.android.ui.interest.adapter.InterestAdapter;

/**
 * Static entry to InterestModule.provideInterestAdapter. Each call builds a new adapter, so no
 * adapter is shared between activities.
 */
public final class ProvideInterestAdapterFactory implements b_2<InterestAdapter> {

  /** Proxies {@link InterestModule#provideInterestAdapter(Context)}. */
  public static InterestAdapter proxyProvideInterestAdapter(InterestModule instance, Context context) {
    InterestAdapter adapter = instance.provideInterestAdapter(context);
    d_2.c(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
