/*
 * Callback from the intro fragment to its host activity to show foreign news.
 */
package com.velvatia.android.ui.language;

public interface ForeignNavigator {
    void showForeignNews();
}
