/*
 * Abstract base for the bookmark and report button row. It keeps both buttons as public fields and
 * a bindable BookmarkViewModel field, and leaves setting that model to the concrete binding
 * through setViewModel.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bookmark and report buttons of the bookmark screen, bound to a BookmarkViewModel.
 */
public abstract class ButtonRowBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button bookmarkButton;
    @NonNull
    public final android.widget.Button reportButton;
    // variables
    @Bindable
    protected com.velvatia.android.bookmark.BookmarkViewModel viewModel;

    protected ButtonRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bookmarkButton
        , android.widget.Button reportButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkButton = bookmarkButton;
        this.reportButton = reportButton;
    }

    /**
     * Implementations store the model in viewModel; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.velvatia.android.bookmark.BookmarkViewModel viewModel);
}
