/*
 * Sets UpdateDialog's package-private dependencies from outside the class, one field per method;
 * both must have run before the dialog uses them.
 */
package com.velvatia.android.ui.update;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.PackageInstaller;

public final class UpdateDialogInjector {

    public static void injectViewModelFactory(UpdateDialog instance, VelvatiaViewModelFactory viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPackageInstaller(UpdateDialog instance, PackageInstaller packageInstaller) {

        instance.packageInstaller = packageInstaller;
    }
}
