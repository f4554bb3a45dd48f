/*
 * Supplies a WeatherAdapter for injection: get takes a Context from the provider and builds the
 * adapter through WeatherForecastModule, and provideAdapter refuses a null result. Each get call
 * asks the module again, and the module returns a new adapter on each call.
 */
package com.velvatia.android.ui.weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import com.velvatia.android.ui.weather.adapter.WeatherAdapter;

public final class AdapterFactory implements Factory<WeatherAdapter> {
  private final WeatherForecastModule module;

  private final Provider<Context> contextProvider;

  public AdapterFactory(WeatherForecastModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherAdapter get() {
    return provideAdapter(module, contextProvider.get());
  }

  public static WeatherAdapter provideAdapter(WeatherForecastModule module, Context context) {
    WeatherAdapter provided = module.provideAdapter(context);
    // Throws NullPointerException with this message if the module returns null, so injected fields
    // never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
