package com.velvatia.android.dialog.web;

import com.velvatia.android.VelvatiaViewModelFactory;

/**
 * Sets the injected view model factory on a {@link WebDialogFragment}.
 */
public final class WebDialogInjector {

    /**
     * Writes the package-private field directly, which is why this class lives in the same
     * package.
     */
    public static void injectViewModelFactory(WebDialogFragment fragment,
                                              VelvatiaViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
