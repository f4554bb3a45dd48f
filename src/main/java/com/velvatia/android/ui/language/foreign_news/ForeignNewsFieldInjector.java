/*
 * Static setters that assign ForeignNewsFragment's package-private injected fields: the adapter,
 * the view model factory and the layout manager.
 */
package com.velvatia.android.ui.language.foreign_news;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.VelvatiaViewModelFactory;

public final class ForeignNewsFieldInjector {
    public static void injectAdapter(ForeignNewsFragment instance, ForeignChannelAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectViewModelFactory(ForeignNewsFragment instance, VelvatiaViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLayoutManager(ForeignNewsFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
