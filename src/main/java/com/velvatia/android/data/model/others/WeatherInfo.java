/*
 * One forecast entry read from JSON: the time from "dt_txt", temperature under "main" and
 * condition details under "weather".
 */
package com.velvatia.android.data.model.others;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class WeatherInfo{
    /**
     * Inner classes that are not static; they only give shape to the nested JSON objects.
     */
    public class MainWeather {
        public double temp;
    }

    public class Weather {
        public int id;
        public String main;
        public String description;
        public String icon;
    }

    @SerializedName("dt_txt")
    public Date date;

    public MainWeather main;

    /**
     * The JSON key "weather" holds an array, so the data is kept as a list of Weather entries.
     */
    @SerializedName("weather")
    public List<Weather> weathers;

    public WeatherInfo() {
    }
}
