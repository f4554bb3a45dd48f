package com.velvatia.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.ui.full_image_view.FullImageViewModel;
import com.velvatia.android.ui.full_image_view.ZoomableImageView;

/**
 * Base binding for the full-image screen: a zoomable image, a progress bar and their container.
 * Subclasses read the protected mViewModel when binding.
 */
public abstract class FullImageViewBinding extends ViewDataBinding {

    /**
     * The bound variable com.velvatia.android.ui.full_image_view.FullImageViewModel FullImageViewModel
     */
    @Bindable
    protected FullImageViewModel mViewModel;

    @NonNull
    public final ZoomableImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout container;

    protected FullImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZoomableImageView image,
        ProgressBar progress,
        RelativeLayout container
    ) {
        // The local field count tells the base class how many observable slots subclasses may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progress = progress;
        this.container = container;
    }
}
