package com.velvatia.android.ui.weather;

import android.content.Context;

import com.velvatia.android.ui.weather.adapter.WeatherAdapter;

public final class AdapterFactory implements b.a.b_2<WeatherAdapter> {

  /**
   * Delegates to the module, which must not return null.
   */
  public static WeatherAdapter provideAdapter(WeatherForecastModule module, Context context) {
    WeatherAdapter provided = module.provideAdapter(context);
    b.a.d_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
