/*
 * View model for the forecast sheet that adds one LiveData field to the base; its view type is
 * Object, so any view can be set.
 */
package com.velvatia.android.ui.weather;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.others.WeatherInfo;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

public class WeatherForecastViewModel extends BaseViewModel<Object> {

	/**
	 * Created without an initial value, so getValue returns null until a list is set.
	 */
	public MutableLiveData<List<WeatherInfo>> weatherInfoList = new MutableLiveData<>();

	public WeatherForecastViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
		super(dataManager, schedulerProvider, requestBodyMaker);
	}
}
