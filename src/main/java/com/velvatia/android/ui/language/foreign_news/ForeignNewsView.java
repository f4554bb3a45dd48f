/*
 * Navigation callback that ForeignNewsViewModel uses to leave for the splash screen.
 */
package com.velvatia.android.ui.language.foreign_news;

public interface ForeignNewsView {

    void openSplash();

}
