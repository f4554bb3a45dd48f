/*
 * Binds a live-score header row to a StageBinder item and shows the item's observable title in
 * titleText. setItem and a change to the observed title each OR a bit into mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under lock, re-registers slot 0 on the
 * current item's title and writes its value into the text view. The other mapped views are passed
 * to the LiveScoreItemBinding base without any binding logic.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;

public class LiveScoreHeaderBinding extends LiveScoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices 2 to 4 are the views found by id alone; index 0 is the root and index 1 is the
        // tagged titleText.
        viewIdMap.put(R.id.mini_score_root, 2);
        viewIdMap.put(R.id.mini_score_team_icon, 3);
        viewIdMap.put(R.id.outcome_container, 4);
    }
    @NonNull
    private final RelativeLayout container;

    public LiveScoreHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private LiveScoreHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which executeBindings fills with item.title.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            );
        this.titleText.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is recognised; other ids return false.
        if (2 == variableId) {
            setItem((com.velvatia.android.ui.live_score.stage.StageBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velvatia.android.ui.live_score.stage.StageBinder Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 marks a new item; executeBindings handles it the same way as a title change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and request no rebind.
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
        String itemTitleGet = null;
        com.velvatia.android.ui.live_score.stage.StageBinder item = this.item;
        ObservableField<String> itemTitle = null;

        // Any of 0x1, 0x2 or 0x4 re-reads the title. Example: the title field changes,
        // onChangeTitle sets 0x1, 0x1 & 0x7 is nonzero, so the current string is fetched and set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                // Registering the current item's title moves observation off any previous item's
                // field. A null item registers null, and the text is set to null.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitleGet);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
