/*
 * Navigation callback that ExploreViewModel uses to ask its screen to open search. ExploreFragment
 * implements it by starting SearchActivity.
 */
package com.velvatia.android.ui.main.explore;

public interface ExploreNavigator {

    void openSearch();
}
