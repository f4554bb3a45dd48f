/*
 * Creates the weather list's layout manager and adapter. Each call returns a new object, and the
 * adapter is always built with the fixed arguments -1 and ReceiverName.WeatherDialog.
 */
package com.velvatia.android.ui.weather;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.ui.weather.adapter.WeatherAdapter;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.ui.main.MainActivity;

public class WeatherForecastModule {

    LinearLayoutManager provideLayoutManager(MainActivity context) {

        return new LinearLayoutManager(context);
    }

    WeatherAdapter provideAdapter(Context context) {

        return new WeatherAdapter(context, -1, ReceiverName.WeatherDialog);
    }
}
