/*
 * Holds the alert dialog's texts and visibility flags as observable fields for data binding. They
 * are filled from AlertDialogArgs through bindArguments, and button clicks are forwarded to the
 * attached AlertDialogCallbacks.
 */
package com.velvatia.android.dialog.alert;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.dialog.alert.AlertDialogFragment.AlertDialogArgs;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class AlertDialogViewModel extends BaseViewModel<AlertDialogCallbacks> {

    /**
     * Each text has a matching visibility flag that starts false and is turned on only when
     * bindArguments sees a non-null text.
     */
    public ObservableField<String> positiveText = new ObservableField<>();

    public ObservableBoolean positiveVisible = new ObservableBoolean(false);

    public ObservableField<String> negativeText = new ObservableField<>();

    public ObservableBoolean negativeVisible = new ObservableBoolean(false);

    public ObservableField<String> neutralText = new ObservableField<>();

    public ObservableBoolean neutralVisible = new ObservableBoolean(false);

    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableBoolean titleVisible = new ObservableBoolean(false);

    public ObservableField<String> messageText = new ObservableField<>();

    public ObservableBoolean messageVisible = new ObservableBoolean(false);

    /**
     * Its three dependencies are passed straight to BaseViewModel; this class uses none of them
     * itself.
     */
    public AlertDialogViewModel(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
    }

    /**
     * Each click method does nothing while no view is attached; otherwise it hands the click to
     * the fragment.
     */
    public void onPositiveClick() {

        if (getView() == null) {
            return;
        }

        getView().onPositiveClick();
    }

    public void onNegativeClick() {

        if (getView() == null) {
            return;
        }

        getView().onNegativeClick();
    }

    public void onNeutralClick() {

        if (getView() == null) {
            return;
        }

        getView().onNeutralClick();
    }

    /**
     * args must be non-null. Flags are only ever set to true here, never reset. For example, args
     * with title "Delete?", positive text "OK" and the rest null make titleVisible and
     * positiveVisible true, while the message and the other two buttons stay hidden.
     */
    public void bindArguments(AlertDialogArgs args) {

        if (args.title != null) {
            titleVisible.set(true);
            titleText.set(args.title);
        }

        if (args.message != null) {
            messageVisible.set(true);
            messageText.set(args.message);
        }

        if (args.positiveText != null) {
            positiveVisible.set(true);
            positiveText.set(args.positiveText);
        }

        if (args.negativeText != null) {
            negativeVisible.set(true);
            negativeText.set(args.negativeText);
        }

        if (args.neutralText != null) {
            neutralVisible.set(true);
            neutralText.set(args.neutralText);
        }
    }
}
