package com.velvatia.android.dialog.alert;

import com.velvatia.android.VelvatiaViewModelFactory;

/**
 * Sets the injected view model factory on an {@link AlertDialogFragment}.
 */
public final class AlertDialogInjector {

    /**
     * Writes the package-private field directly, which is why this class lives in the same
     * package.
     */
    public static void injectViewModelFactory(AlertDialogFragment fragment,
                                              VelvatiaViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
