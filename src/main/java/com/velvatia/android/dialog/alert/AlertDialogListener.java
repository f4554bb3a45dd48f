/*
 * Receives which of the alert dialog's three buttons the user selected.
 */
package com.velvatia.android.dialog.alert;

public interface AlertDialogListener {

    void onPositiveSelected();

    void onNegativeSelected();

    void onNeutralSelected();

}
