/*
 * Declares the Dagger Android injector for HelpPageFragment, with a builder that adds no bindings.
 */
package com.velvatia.android.ui.help.tutorial;

import dagger.android.AndroidInjector;

public interface HelpPageFragmentSubcomponent extends AndroidInjector<HelpPageFragment> {
    abstract class Builder extends AndroidInjector.Builder<HelpPageFragment> {}
}
