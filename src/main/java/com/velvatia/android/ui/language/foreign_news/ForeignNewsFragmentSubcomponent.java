/*
 * Injects ForeignNewsFragment from ForeignNewsModule; the module's provider methods receive the
 * fragment instance given to the builder.
 */
package com.velvatia.android.ui.language.foreign_news;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ForeignNewsModule.class})
public interface ForeignNewsFragmentSubcomponent extends AndroidInjector<ForeignNewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForeignNewsFragment> {
    }
}
