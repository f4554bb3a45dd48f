/*
 * Dagger factory for InterestAdapter: each get takes a Context from the provider and calls
 * InterestModule.provideInterestAdapter with it. The static proxy can also be called directly, and
 * both paths reject a null result.
 */
package com.velvatia.android.ui.interest;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvatia.android.ui.interest.adapter.InterestAdapter;

public final class ProvideInterestAdapterFactory implements Factory<InterestAdapter> {
  private final InterestModule module;

  private final Provider<Context> contextProvider;

  public ProvideInterestAdapterFactory(InterestModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InterestAdapter get() {
    return proxyProvideInterestAdapter(module, contextProvider.get());
  }

  /** Proxies {@link InterestModule#provideInterestAdapter(Context)}. */
  public static InterestAdapter proxyProvideInterestAdapter(InterestModule instance, Context context) {
    InterestAdapter adapter = instance.provideInterestAdapter(context);
    // The provides method is not marked nullable, so a null adapter from the module throws a
    // NullPointerException with this message instead of being injected.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
