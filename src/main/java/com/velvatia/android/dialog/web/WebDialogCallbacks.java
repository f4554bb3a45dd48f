/*
 * Lets WebDialogViewModel ask its attached fragment to dismiss the dialog.
 */
package com.velvatia.android.dialog.web;

public interface WebDialogCallbacks {

    void dismissDialog();

}
