/*
 * Dagger subcomponent that injects an ExploreFragment. Its nested Builder receives the fragment
 * instance before the injector is built.
 */
package com.velvatia.android.ui.main.explore;

import dagger.android.AndroidInjector;

public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExploreFragment> {
  }
}
