/*
 * Sets the activity's package-private view model factory field, so it must stay in this package.
 */
package com.velvatia.android.ui.full_image_view;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class FullImageInjector {
    public static void injectViewModelFactory(FullImageActivity target, VelvatiaViewModelFactory factory) {
        target.viewModelFactory = factory;
    }
}
