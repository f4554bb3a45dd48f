/*
 * Dagger-android injector for EnglishIntroFragment; its abstract Builder is the form Dagger uses
 * to create it.
 */
package com.velvatia.android.ui.language.intro;

import dagger.android.AndroidInjector;

public interface EnglishIntroSubcomponent extends AndroidInjector<EnglishIntroFragment> {
    abstract class Builder extends AndroidInjector.Builder<EnglishIntroFragment> {

    }
}
