/*
 * Writes the fragment's package-private injected fields, one per method. All three must have run
 * before onCreateView goes past injection: the view model needs the factory, and bindRecyclerView
 * needs the layout manager and adapter.
 */
package com.velvatia.android.ui.weather;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.ui.weather.adapter.WeatherAdapter;

public final class WeatherForecastInjector {

	public static void injectViewModelFactory(WeatherForecastFragment instance, VelvatiaViewModelFactory viewModelFactory) {

		instance.viewModelFactory = viewModelFactory;
	}

	public static void injectLayoutManager(WeatherForecastFragment instance, LinearLayoutManager layoutManager) {

		instance.layoutManager = layoutManager;
	}

	public static void injectAdapter(WeatherForecastFragment instance, WeatherAdapter adapter) {

		instance.adapter = adapter;
	}
}
