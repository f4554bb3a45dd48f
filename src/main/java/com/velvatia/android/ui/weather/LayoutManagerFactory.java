/*
 * Supplies a LinearLayoutManager for injection, built by WeatherForecastModule from the
 * MainActivity the provider returns. The static provideLayoutManager does the work, and get only
 * reads the provider first. A null from the module ends in NullPointerException, and each call
 * yields a new manager.
 */
package com.velvatia.android.ui.weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.ui.main.MainActivity;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final WeatherForecastModule module;

  /**
   * Named contextProvider but yields a MainActivity, so the manager is always built on that
   * activity rather than on an arbitrary Context.
   */
  private final Provider<MainActivity> contextProvider;

  public LayoutManagerFactory(WeatherForecastModule module, Provider<MainActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module, contextProvider.get());
  }

  public static LinearLayoutManager provideLayoutManager(WeatherForecastModule module, MainActivity context) {
    LinearLayoutManager provided = module.provideLayoutManager(context);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
