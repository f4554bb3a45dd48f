/*
 * Dagger factory that produces the match-detail pager adapter through MatchDetailModule. It
 * resolves the activity from its provider on each get, and every call builds a new adapter.
 */
package com.velvatia.android.ui.match_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagerAdapterFactory implements Factory<MatchDetailPagerAdapter> {
    private final MatchDetailModule module;

    private final Provider<MatchDetailActivity> activityProvider;

    public PagerAdapterFactory(MatchDetailModule module, Provider<MatchDetailActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public MatchDetailPagerAdapter get() {
        return provide(module, activityProvider.get());
    }

    public static MatchDetailPagerAdapter provide(MatchDetailModule module, MatchDetailActivity activity) {
        MatchDetailPagerAdapter adapter = module.providePagerAdapter(activity);
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        Preconditions.checkNotNull(adapter,
            "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
