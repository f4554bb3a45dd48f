package com.velvatia.android.ui.match_detail;

import b.a.b_2;
import b.a.d_2;

public final class PagerAdapterFactory implements b_2<MatchDetailPagerAdapter> {
    /**
     * Builds the pager adapter for this activity through the module. The module always creates a
     * new instance.
     */
    public static MatchDetailPagerAdapter provide(MatchDetailModule module, MatchDetailActivity activity) {
        MatchDetailPagerAdapter adapter = module.providePagerAdapter(activity);
        d_2.c(adapter,
            "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
