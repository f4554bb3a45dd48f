/*
 * Dagger injector for UpdateDialog, created for each instance through the nested abstract Builder.
 */
package com.velvatia.android.ui.update;

import dagger.android.AndroidInjector;

public interface UpdateDialogSubcomponent extends AndroidInjector<UpdateDialog> {

    abstract class Builder extends AndroidInjector.Builder<UpdateDialog> {
    }
}
