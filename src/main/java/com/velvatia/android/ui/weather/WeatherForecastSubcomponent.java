/*
 * Dagger injector for WeatherForecastFragment, created for each fragment through the nested
 * abstract Builder.
 */
package com.velvatia.android.ui.weather;

import dagger.android.AndroidInjector;

public interface WeatherForecastSubcomponent extends AndroidInjector<WeatherForecastFragment> {

    abstract class Builder extends AndroidInjector.Builder<WeatherForecastFragment> {
    }
}
