package com.velvatia.android.ui.language.channel_detail;

import com.velvatia.android.ViewModelFactory;

public final class ForeignChannelDetailsInjector {

    public static void injectViewModelFactory(ForeignChannelDetailsActivity instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
