/*
 * Weather forecast holder; its list field receives a list of WeatherInfo entries.
 */
package com.velvatia.android.data.model.others;

import java.util.List;

public class WeatherForecast {
    public List<WeatherInfo> list;

    public WeatherForecast() {
    }
}
