/*
 * Sets the factory that createViewModel passes to ViewModelProviders; it has to run before the
 * activity first builds its ViewModel.
 */
package com.velvatia.android.ui.general;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class GeneralActivityInjector {
	public static void injectViewModelFactory(GeneralActivity activity, VelvatiaViewModelFactory viewModelFactory) {
		activity.viewModelFactory = viewModelFactory;
	}
}
