/*
 * Dagger injector for SearchFragment, created through its abstract Builder.
 */
package com.velvatia.android.ui.search;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {

    }
}
