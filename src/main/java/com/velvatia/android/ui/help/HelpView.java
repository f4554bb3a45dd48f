/*
 * Actions HelpViewModel calls on its screen: moving between pages, leaving the onboarding, and
 * showing or hiding progress.
 */
package com.velvatia.android.ui.help;

public interface HelpView {

	void openSignUp();

	void hideProgress();

	void openInterests();

	void nextPage();

	void showProgress();

	void previousPage();

}
