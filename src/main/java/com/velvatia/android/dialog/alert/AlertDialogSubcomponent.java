/*
 * Dagger subcomponent that injects AlertDialogFragment; Dagger creates it through its abstract
 * Builder.
 */
package com.velvatia.android.dialog.alert;

import dagger.android.AndroidInjector;

public interface AlertDialogSubcomponent extends AndroidInjector<AlertDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<AlertDialogFragment> { }
}
