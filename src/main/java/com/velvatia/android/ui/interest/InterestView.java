/*
 * Callbacks InterestViewModel uses to drive InterestActivity: showing interests and messages,
 * hiding progress, and leaving the screen after a save or back.
 */
package com.velvatia.android.ui.interest;

import com.velvatia.android.data.model.db.Interest;

import java.util.List;

public interface InterestView {
    void showInterests(List<Interest> memberInterests);

    void showMessage(int resid);

    void submitInterests();

    void hideProgress();

    void openMainScreen();

    void goBack();

    void closeAfterSave();
}
