/*
 * Dagger Android injector for BookmarkFragment; the empty abstract Builder lets Dagger generate
 * its creation.
 */
package com.velvatia.android.bookmark;

import dagger.android.AndroidInjector;

public interface BookmarkFragmentSubcomponent extends AndroidInjector<BookmarkFragment> {

  abstract class Builder extends AndroidInjector.Builder<BookmarkFragment> {

  }
}
