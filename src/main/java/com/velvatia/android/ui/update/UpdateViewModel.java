/*
 * Holds the update message shown by the dialog and forwards its button clicks to the view the
 * dialog sets. A later click also writes zero through putKeyTryUpdateDialog after the view is
 * told.
 */
package com.velvatia.android.ui.update;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.api.UpdateAPK;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class UpdateViewModel extends BaseViewModel<UpdateDialogNavigator> {

    public ObservableField<String> message = new ObservableField<>();

    public UpdateViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, schedulerProvider, requestBodyMaker);
    }

    public void onLaterClicked() {

        // Clicks that arrive after the view is cleared are ignored, and then the stored value is
        // not written either.
        if (getView() == null) {

            return;
        }

        getView().onLater();

        // Runs after onLater has already closed the dialog.
        getDataManager().putKeyTryUpdateDialog(0);
    }

    public void setUpdateMessage(UpdateAPK updateApk) {

        // An update without a message leaves the field at its previous value, which is null at
        // first.
        if (updateApk.message != null) {

            message.set(updateApk.message);
        }
    }

    public void onInstallClicked() {

        if (getView() == null) {

            return;
        }

        getView().onInstall();
    }
}
