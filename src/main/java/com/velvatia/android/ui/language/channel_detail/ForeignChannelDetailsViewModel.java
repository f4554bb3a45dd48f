/*
 * Adds only a constructor to BaseViewModel. ForeignChannelDetailsActivity uses it for the
 * inherited setView, getDataManager and isImageLoading calls that set the WebView's image
 * blocking.
 */
package com.velvatia.android.ui.language.channel_detail;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class ForeignChannelDetailsViewModel extends BaseViewModel<Object> {
    public ForeignChannelDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
    }
}
