/*
 * Dagger injector for UsernameDialog, created for each instance through the nested abstract
 * Builder.
 */
package com.velvatia.android.ui.username;

import dagger.android.AndroidInjector;

public interface UsernameDialogSubcomponent extends AndroidInjector<UsernameDialog> {

    abstract class Builder extends AndroidInjector.Builder<UsernameDialog> {
    }
}
