/*
 * Dagger subcomponent that injects WebDialogFragment; Dagger builds it through the abstract
 * Builder.
 */
package com.velvatia.android.dialog.web;

import dagger.android.AndroidInjector;

public interface WebDialogSubcomponent extends AndroidInjector<WebDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<WebDialogFragment> { }
}
