package com.velvatia.android.utils;

import com.velvatia.android.R;

public class WeatherUtils {

    /**
     * Converts the input Kelvin temperature to the related Celsius value.
     *
     * @param kelvin value in kelvin that should be converted to Celsius.
     *               freezing point is 273.15 degrees Kelvin.
     * @return Celsius degrees calculated in the function.
     */
    public static int kelvinToCelsius(double kelvin) {
        // Subtracts 273.15, and the cast truncates toward zero. So 300.0 K gives
        // 26, and 272.5 K gives -0.65, which becomes 0.
        return (int) (kelvin - 273.15);
    }

    /**
     * Returns the correspondent drawable resource ID to display as the weather icon.
     *
     * @param iconCode Icon code send by the server side to help client pick the correspondent icon resource.
     * @return The weather icon drawable resource ID.
     */
    public static int getWeatherIconRes(String iconCode) {
        // Codes ending in "n" map to night drawables where one exists; the others share one icon
        // for day and night. A null code throws NullPointerException.
        switch (iconCode) {
            case "01d":
                return R.drawable.ic_weather_clear_sky;
            case "02d":
            case "04d":
                return R.drawable.ic_weather_few_clouds;
            case "01n":
                return R.drawable.ic_weather_clear_sky_night;
            case "02n":
            case "04n":
                return R.drawable.ic_weather_few_clouds_night;
            case "03d":
            case "03n":
                return R.drawable.ic_weather_scattered_clouds;
            case "09d":
            case "09n":
                return R.drawable.ic_weather_shower_rain;
            case "10d":
            case "10n":
                return R.drawable.ic_weather_rain;
            case "11d":
            case "11n":
                return R.drawable.ic_weather_thunderstorm;
            case "13d":
            case "13n":
                return R.drawable.ic_weather_snow;
            case "50d":
            case "50n":
                return R.drawable.ic_weather_mist;
            // Any unrecognised code shows the daytime clear-sky icon.
            default:
                return R.drawable.ic_weather_clear_sky;
        }
    }
}
