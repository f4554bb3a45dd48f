/*
 * Fills one weather row. The icon drawable is set directly on the binding's image view, while
 * temperature, time and a date description are published as observable strings, with the numbers
 * passed through PersianFormat.toPersianDigits.
 */
package com.velvatia.android.ui.weather.adapter;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.model.others.WeatherInfo;
import com.velvatia.android.databinding.ImageTextBinding;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.WeatherUtils;
import com.velvatia.android.utils.date.CalendarDate;
import com.velvatia.android.utils.date.DateFormatter;

public class WeatherItemViewModel {

    public ObservableField<String> temperature = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();

    public WeatherItemViewModel(WeatherInfo weatherInfo, ImageTextBinding itemBinding) {

        // Only the first entry of weathers picks the icon, so that list must hold at least one
        // entry.
        Drawable iconDrawable = itemBinding.getRoot().getContext().getResources().getDrawable(WeatherUtils.getWeatherIconRes(weatherInfo.weathers.get(0).icon));
        itemBinding.iconImage.setImageDrawable(iconDrawable);

        temperature.set(PersianFormat.toPersianDigits(WeatherUtils.kelvinToCelsius(weatherInfo.main.temp) + "°"));

        CalendarDate date = new CalendarDate(weatherInfo.date);
        DateFormatter dateFormat = new DateFormatter("H:i");

        time.set(PersianFormat.toPersianDigits(dateFormat.format(date)));

        // The description is the date's display string, not a description of the weather.
        description.set(date.toDisplayString(date));
    }
}
