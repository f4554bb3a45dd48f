/*
 * Two-way binds a search input to the query ObservableField of a SearchActivityViewModel, and
 * wires the leading and trailing icons to view model actions. Typed text flows out through
 * textWatcher into query. A change to query sets dirty bit 0x1 and flows back in through
 * executeBindings, which reads the field again and sets the input's text. Icon clicks go through
 * PositionClickListener objects that call onPositionClick with a source id: 2 runs handleBack and
 * 1 runs requestSearchFocus. Bit 0x2 marks a new view model, and bit 0x4, set by invalidateAll,
 * makes the next pass attach the listeners.
 */
package com.velvatia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvatia.android.R;
import com.velvatia.android.h.click.PositionClickListener;
import com.velvatia.android.ui.search.SearchActivityViewModel;

public class SearchBinding2 extends SearchBinding implements PositionClickListener.PositionClickCallback {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the three views without layout tags to slots 4 to 6; slots 0 to 3 come from tags.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray())
                .put(R.id.search_card, 4);
        VIEW_IDS.put(R.id.search_results, 5);
        VIEW_IDS.put(R.id.host_container, 6);
    }

    /**
     * Built once in the constructor and attached to the leading icon; it reports source id 2.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Attached to the trailing icon; it reports source id 1, which onPositionClick turns into
     * requestSearchFocus.
     */
    @Nullable
    private final View.OnClickListener clearClickListener;
    /**
     * The inverse listener that the text watcher adapter calls after the input's text changes.
     */
    private InverseBindingListener textWatcher;
    private long dirtyFlags;

    public SearchBinding2(@Nullable final DataBindingComponent context, @NonNull final View view) {
        // Seven slots are filled; the casts below must match those indexes, e.g. slot 2 is the
        // AutoCompleteTextView.
        this(context, view, ViewDataBinding.mapBindings(context, view, 7, SearchBinding2.INCLUDES, SearchBinding2.VIEW_IDS));
    }

    private SearchBinding2(final DataBindingComponent context, final View view, final Object[] array) {
        super(context, view, 1, (ConstraintLayout) array[0], (FrameLayout) array[6], (ImageView) array[3], (ImageView) array[1], (CardView) array[4], (AutoCompleteTextView) array[2], (RelativeLayout) array[5]);
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(SearchBinding2.this.searchInput);
                final SearchActivityViewModel viewModel = SearchBinding2.this.viewModel;
                boolean notNull = false;
                // Nothing is written when the view model or its query field is null, so text typed
                // before setSearch stays only in the view.
                if (viewModel != null) {
                    notNull = true;
                }
                if (notNull) {
                    final ObservableField<String> query = viewModel.query;
                    notNull = false;
                    if (query != null) {
                        notNull = true;
                    }
                    if (notNull) {
                        // Setting query notifies onQueryFieldChange, which schedules a pass that
                        // writes the same text back. TextViewBindingAdapter.setText leaves the
                        // view alone when the text already matches, so the loop ends there.
                        query.set(textString);
                    }
                }
            }
        };
        // Every bit is set while the fields are wired; invalidateAll below narrows this to bit 4.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.searchInput.setTag(null);
        this.setRootTag(view);
        // The listeners need this object as their callback, so they are built only after the
        // parent constructor has run.
        this.backClickListener = new PositionClickListener(this, 2);
        this.clearClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onQueryFieldChange(final ObservableField<String> observableField, final int fieldId) {
        // Field id 0 is the library's catch-all id that ObservableField.set reports; it marks the
        // query as changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Both branches do nothing while no view model is set, and source ids other than 1 and 2 are
     * ignored. The view model is read at click time, so a later setSearch takes effect without
     * reattaching the listeners.
     */
    @Override
    public final void onPositionClick(final int sourceId, final View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                final SearchActivityViewModel viewModel = super.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.handleBack();
                }
            }
        } else {
            final SearchActivityViewModel viewModel2 = super.viewModel;
            boolean hasViewModel = false;
            if (viewModel2 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                viewModel2.requestSearchFocus();
            }
        }
    }

    /**
     * Null is accepted: the next pass unregisters the old query field and sets the input's text to
     * null.
     */
    public void setSearch(@Nullable final SearchActivityViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchActivityViewModel viewModel = super.viewModel;
        // Any of the bits 0x1 (query changed), 0x2 (new view model) or 0x4 (full rebind) means the
        // text must be read again.
        final long queryFlags = dirtyFlags & 0x7L;
        String queryText = null;
        if (queryFlags != 0L) {
            ObservableField<String> observableField = null;
            if (viewModel != null) {
                observableField = viewModel.query;
            }
            // This moves the observer onto the current query field, or drops it when the field is
            // null, in which case queryText stays null.
            this.updateRegistration(0, observableField);
            if (observableField != null) {
                queryText = observableField.get();
            }
        }
        // Only a full rebind attaches the listeners; they do not depend on the view model, so a
        // new view model alone leaves them in place.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.leadingIcon.setOnClickListener(this.backClickListener);
            this.trailingIcon.setOnClickListener(this.clearClickListener);
            // The three nulls leave the before, on and after text callbacks unset, so only
            // textWatcher hears text changes.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textWatcher);
        }
        if (queryFlags != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, queryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes the next pass attach listeners and refresh the text, because 0x7
            // includes it.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Slot 0 is the query field registered in executeBindings; it is the only local
                // field.
                return this.onQueryFieldChange((ObservableField<String>) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = false;
        // Only variable id 2 goes to setSearch; any other id returns false with no change.
        if (2 != variableId) {
            return handled;
        }
        this.setSearch((SearchActivityViewModel) variable);
        return true;
    }
}
