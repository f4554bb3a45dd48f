/*
 * Dagger Android injector type for DashboardFragment, with an abstract builder that Dagger fills
 * in.
 */
package com.velvatia.android.ui.main.dashboard;

import dagger.android.AndroidInjector;

public interface DashboardSubcomponent extends AndroidInjector<DashboardFragment> {
    abstract class Builder extends AndroidInjector.Builder<DashboardFragment> {
    }
}
