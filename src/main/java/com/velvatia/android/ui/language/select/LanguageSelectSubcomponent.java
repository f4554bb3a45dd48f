/*
 * Injects LanguageSelectFragment without a module; its builder receives the fragment instance
 * being injected.
 */
package com.velvatia.android.ui.language.select;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LanguageSelectSubcomponent extends AndroidInjector<LanguageSelectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageSelectFragment> {
    }
}
