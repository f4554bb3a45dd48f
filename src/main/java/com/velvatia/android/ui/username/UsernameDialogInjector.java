/*
 * Sets UsernameDialog's factory field, which must be in place before onCreateView builds the view
 * model.
 */
package com.velvatia.android.ui.username;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class UsernameDialogInjector {

	public static void injectViewModelFactory(UsernameDialog instance, VelvatiaViewModelFactory viewModelFactory) {

		instance.viewModelFactory = viewModelFactory;
	}
}
