/*
 * Abstract holder for the main screen's app bar, coordinator root, tab layout and view pager. A
 * concrete binding finds the views and passes them in, and screens then reach them through the
 * public final fields.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Main screen: an app bar with tabs over a view pager. The MainPresenter handler is not bound.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The local field count sizes the base class's table of observed fields. The four views are
     * stored as given, with no checks.
     */
    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.mainLayout = mainLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
