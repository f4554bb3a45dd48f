/*
 * Abstract data-binding base for a tag item: it keeps the bound TagItem and the title view, and
 * builds itself by inflating item_resource_topic through the Data Binding library. A concrete
 * subclass implements setViewModel and reads mViewModel when it binds. Callers normally use the
 * three-argument inflate, which forwards to the four-argument one.
 */
package com.velvatia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvatia.android.R;
import com.velvatia.android.ui.explore_details.tags.TagItem;

public abstract class ExploreDetailsBinding2 extends ViewDataBinding {

    /**
     * The bound variable com.velvatia.android.ui.explore_details.tags.TagItem TagItem
     */
    @Bindable
    protected TagItem mViewModel;

    @NonNull
    public final TextView title;

    protected ExploreDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static ExploreDetailsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so any component set globally applies
        // without the caller supplying one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreDetailsBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if item_resource_topic maps to a subclass of this type; when
        // attachToRoot is true the inflated view is added to root.
        return (ExploreDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_resource_topic, root, attachToRoot, bindingComponent);
    }
    /**
     * Sets the variable TagItem to the bound class
     *
     * @param TagItem bound variable to set
     */
    public abstract void setViewModel(@Nullable TagItem TagItem);
}
