/*
 * Hides the search loading indicator when run, by writing false into the loadingVisible LiveData
 * of the fragment's view model.
 */
package com.velvatia.android.ui.search;

class HideLoadingRunnable implements Runnable {
    final SearchFragment fragment;

    HideLoadingRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.viewModel.loadingVisible.setValue(false);
    }
}
