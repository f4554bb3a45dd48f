/*
 * Sets ForeignChannelDetailsActivity's viewModelFactory, which createViewModel needs before
 * ViewModelProviders can build the view model in onCreate.
 */
package com.velvatia.android.ui.language.channel_detail;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class ForeignChannelDetailsInjector {

    public static void injectViewModelFactory(ForeignChannelDetailsActivity instance,
                                              VelvatiaViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
