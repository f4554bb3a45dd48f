/*
 * Lets dagger.android inject BookmarkListActivity; the empty Builder reuses
 * AndroidInjector.Builder to bind the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.bookmark_list.BookmarkListActivity;

import dagger.android.AndroidInjector;

public interface BookmarkListActivitySubcomponent extends AndroidInjector<BookmarkListActivity> {
    abstract class Builder extends AndroidInjector.Builder<BookmarkListActivity> {
    }

}
