/*
 * Callbacks invoked on the dashboard screen; DashboardFragment implements them and hands itself to
 * its view model through setView.
 */
package com.velvatia.android.ui.main.dashboard;

import com.velvatia.android.data.model.db.AdSettingTapsellPlus;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.others.WeatherForecast;
import com.velvatia.android.data.model.others.WeatherInfo;

public interface DashboardView {
    /**
     * With isRefreshing true the implementation ignores result, so null is accepted there.
     */
    void addPosts(PostList result, boolean isRefreshing);

    void showLoadingItem();

    void hideProgressDialog();

    void openSearch();

    void openInterests();

    void refreshList();

    void showPlaceholder();

    void stopRefresh();

    void requestPermission();

    void showWeather(WeatherInfo result);

    void showTapsellAd(AdSettingTapsellPlus body);

    void showWeatherForecast(WeatherForecast body);
}
