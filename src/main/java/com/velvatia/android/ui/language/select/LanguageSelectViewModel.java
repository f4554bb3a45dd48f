/*
 * Routes the language choice: the foreign choice only navigates, while the Persian choice first
 * stores setWantSeePersian(true) and then opens the splash screen. requestContinue delegates to
 * the view, which reads the radio buttons and calls back here.
 */
package com.velvatia.android.ui.language.select;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class LanguageSelectViewModel extends BaseViewModel<LanguageSelectView> {

    public LanguageSelectViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker maker) {
        super(dataManager, schedulerProvider, maker);

    }


    public void selectForeign() {
        getView().openForeignNews();

    }

    public void requestContinue() {
        getView().onContinueClicked();
    }

    public void selectPersian() {
        getDataManager().setWantSeePersian(true);
        getView().openSplash();
    }


}
