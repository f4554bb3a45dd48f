package com.velvatia.android.ui.weather;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.ui.main.MainActivity;

public final class LayoutManagerFactory implements b.a.b_2<LinearLayoutManager> {

  /**
   * Delegates to the module, which must not return null.
   */
  public static LinearLayoutManager provideLayoutManager(WeatherForecastModule module, MainActivity context) {
    LinearLayoutManager provided = module.provideLayoutManager(context);
    b.a.d_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
