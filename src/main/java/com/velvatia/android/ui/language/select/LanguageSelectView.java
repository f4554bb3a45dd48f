/*
 * Callbacks that LanguageSelectViewModel invokes on its fragment to read the choice and navigate.
 */
package com.velvatia.android.ui.language.select;

public interface LanguageSelectView {

    void onContinueClicked();

    void openForeignNews();

    void openSplash();

}
