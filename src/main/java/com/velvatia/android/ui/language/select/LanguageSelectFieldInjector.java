/*
 * Assigns LanguageSelectFragment's package-private view model factory field, which createViewModel
 * needs before onCreate runs.
 */
package com.velvatia.android.ui.language.select;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class LanguageSelectFieldInjector {
    public static void injectViewModelFactory(LanguageSelectFragment instance, VelvatiaViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
