/*
 * Sets BookmarkFragment's package-private view model factory and Gson fields, both of which must
 * be set before onCreateView reads them.
 */
package com.velvatia.android.bookmark;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.google.gson.Gson;

public final class BookmarkFragmentInjector {

  public static void injectViewModelFactory(BookmarkFragment fragment,
      VelvatiaViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(BookmarkFragment fragment, Gson gson) {
    fragment.gson = gson;
  }
}
