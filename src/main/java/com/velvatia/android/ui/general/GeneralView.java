/*
 * Callback the ViewModel uses to ask its screen to reload the page.
 */
package com.velvatia.android.ui.general;

public interface GeneralView {
	void reload();
}
