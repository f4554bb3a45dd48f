/*
 * Sets a CurrencyActivity's view model factory by writing straight into its field.
 */
package com.velvatia.android.ui.currency;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class CurrencyActivityInjector {
	public static void injectViewModelFactory(CurrencyActivity activity, VelvatiaViewModelFactory viewModelFactory) {
		// Assigned with no setter, so the field cannot be private.
		activity.viewModelFactory = viewModelFactory;
	}
}
