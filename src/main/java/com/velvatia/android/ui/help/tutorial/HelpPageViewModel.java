/*
 * Holds what one help page displays. bindItem resolves the item's title and description string ids
 * through the given activity and keeps the image id as it is.
 */
package com.velvatia.android.ui.help.tutorial;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class HelpPageViewModel extends BaseViewModel<Object> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public int imageRes;

    public HelpPageViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonBodyMaker) {
        super(dataManager, schedulerProvider, jsonBodyMaker);
    }

    /**
     * Title and description go into observable fields, so bound views are told of the change;
     * imageRes is a plain int field and sends no change notice.
     */
    public void bindItem(Activity activity, HelpPageFragment.HelpItem item) {
        title.set(activity.getString(item.titleRes));
        description.set(activity.getString(item.descriptionRes));
        imageRes = item.imageRes;
    }
}
