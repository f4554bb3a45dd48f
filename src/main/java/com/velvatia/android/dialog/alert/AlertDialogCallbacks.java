/*
 * Button click hooks that AlertDialogViewModel forwards to its attached fragment.
 */
package com.velvatia.android.dialog.alert;

public interface AlertDialogCallbacks {

    void onPositiveClick();

    void onNegativeClick();

    void onNeutralClick();

}
