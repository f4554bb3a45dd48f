/*
 * What SearchActivityViewModel asks of its activity: go back, and focus the search input.
 */
package com.velvatia.android.ui.search;

public interface SearchView {

    void onBackPressed();

    void focusSearch();
}
