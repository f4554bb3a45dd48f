/*
 * Dagger subcomponent that injects a NotificationFragment using NotificationModule. The builder
 * binds the fragment instance itself, so the module's methods can take it as a parameter.
 */
package com.velvatia.android.ui.main.notification;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {NotificationModule.class})
public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {
    }
}
