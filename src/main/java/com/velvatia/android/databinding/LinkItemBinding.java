/*
 * Binds a weather row to a WeatherItemViewModel, showing its three ObservableField<String> values
 * (description, time and temperature) in descriptionText, timeView and temperatureText. Each field
 * is observed in its own slot, 0, 1 or 2, whose change handler sets one dirty bit; setItem sets
 * 0x8 and invalidateAll sets 0x10. executeBindings takes the bits under the lock and, per text
 * view, re-reads, re-registers and sets the text only when that field's bit or the item or
 * invalidate bit is set, so one field changing touches one view.
 */
package com.velvatia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.velvatia.android.R;

public class LinkItemBinding extends ImageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an ID but no expression, so it is found by ID into slot 4 and never bound
        // here.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LinkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.temperatureText.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: it lies inside all three masks 0x19, 0x1a and 0x1c, so
                // every text view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.weather.adapter.WeatherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.weather.adapter.WeatherItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings: onChangeSubtitle
        // serves item.description, onChangeValue item.time and onChangeTitle item.temperature.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id is ignored, and
        // false signals that nothing was marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(androidx.databinding.ObservableField<java.lang.String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitleGet = null;
        com.velvatia.android.ui.weather.adapter.WeatherItemViewModel item = this.item;
        java.lang.String itemValueGet = null;
        java.lang.String itemTitleGet = null;
        ObservableField<String> itemSubtitle = null;
        ObservableField<String> itemValue = null;
        ObservableField<String> itemTitle = null;

        // 0x1f is the union of all five bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1: the description is re-read on a full invalidate, a new item,
            // or a change to the description itself. For example, flags 0x2 (time only) give 0x2 &
            // 0x19 = 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemSubtitle = item.description;
                    }
                    // Re-registering keeps slot 0 on the description field of the current item, so
                    // after setItem the old item's field no longer drives updates; with a null
                    // item the text passed on stays null.
                    updateRegistration(0, itemSubtitle);

                    if (itemSubtitle != null) {
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            // 0x1a is 0x10|0x8|0x2, the time bit plus the two shared bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.time
                        itemValue = item.time;
                    }
                    updateRegistration(1, itemValue);

                    if (itemValue != null) {
                        itemValueGet = itemValue.get();
                    }
            }
            // 0x1c is 0x10|0x8|0x4, the temperature bit plus the shared bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.temperature
                        itemTitle = item.temperature;
                    }
                    updateRegistration(2, itemTitle);

                    if (itemTitle != null) {
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        // Each setText uses the same mask as the read above it, so a view is only touched when its
        // value was just computed; otherwise the null default would blank it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureText, itemTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.description
        flag 1 (0x2L): item.time
        flag 2 (0x4L): item.temperature
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
