/*
 * Bottom sheet that lists forecast entries in a horizontal RecyclerView. newInstance stores the
 * forecast in a field and as JSON in the arguments. onCreateView injects the layout manager,
 * adapter and view model factory, then binds the view model. bindRecyclerView then sets up the
 * list, parses the forecast back from JSON when the field is empty and appends its list to the
 * adapter. Injection has to come first, since bindRecyclerView uses the injected layoutManager and
 * adapter.
 */
package com.velvatia.android.ui.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.ui.weather.adapter.WeatherAdapter;
import com.velvatia.android.data.model.others.WeatherForecast;
import com.velvatia.android.databinding.TelegramListBinding;
import com.velvatia.android.ui.base.BaseBottomSheetFragment;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

public class WeatherForecastFragment extends BaseBottomSheetFragment {

    WeatherForecastViewModel viewModel;
    VelvatiaViewModelFactory viewModelFactory;

    private static final String ARG_FORECAST = "forecast";

    /**
     * Null after the system recreates the fragment, until bindRecyclerView parses it back from the
     * arguments.
     */
    WeatherForecast forecast;

    /**
     * Set by WeatherForecastInjector during injection in onCreateView, together with adapter.
     */
    LinearLayoutManager layoutManager;
    WeatherAdapter adapter;

    /**
     * forecast is kept in a field and, as JSON, in the Bundle, so a fragment recreated by the
     * system has it too.
     */
    public static WeatherForecastFragment newInstance(WeatherForecast forecast) {

        Bundle args = new Bundle();
        WeatherForecastFragment fragment = new WeatherForecastFragment();
        fragment.forecast = forecast;
        args.putString(ARG_FORECAST, new Gson().toJson(forecast));
        fragment.setArguments(args);
        return fragment;
    }

    public void bindRecyclerView(TelegramListBinding binding) {

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // In a horizontal list, reverse layout starts from the end: items A, B, C appear as C B A
        // from left to right.
        layoutManager.setReverseLayout(true);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The JSON copy is used only when the field has been lost.
        if (forecast == null && getArguments() != null) {
            forecast = new Gson().fromJson(getArguments().getString(ARG_FORECAST), WeatherForecast.class);
        }
        // Items are appended to whatever the adapter already holds.
        adapter.appendItems(forecast.list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        TelegramListBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_weather, container, false);
        View view = binding.getRoot();
        // Must come before the view model lookup and bindRecyclerView, which read the injected
        // fields.
        AndroidSupportInjection.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WeatherForecastViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setView(this);

        bindRecyclerView(binding);

        return view;
    }
}
