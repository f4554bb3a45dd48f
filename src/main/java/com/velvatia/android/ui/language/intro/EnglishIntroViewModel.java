/*
 * Holds the intro's single action. skipIntro forwards to the EnglishIntroView that
 * EnglishIntroFragment registers with setView in onCreate, and that view's onIntroFinished moves
 * the host activity on to foreign news.
 */
package com.velvatia.android.ui.language.intro;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class EnglishIntroViewModel extends BaseViewModel<EnglishIntroView> {

    public EnglishIntroViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
    }


    public void skipIntro() {
        getView().onIntroFinished();
    }
}
