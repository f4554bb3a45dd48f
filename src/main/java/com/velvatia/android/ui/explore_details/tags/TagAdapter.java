/*
 * Binds Tag rows for a RecyclerView and keeps one row marked as selected. Each row gets a TagItem
 * as its binding model. TagItem.onClick calls back into the row's view holder, which moves the
 * selected flag from the old row view to the new one through the layout manager, then passes the
 * tag to the adapter's listener. The selection lives in adapter fields, so bind restores it on
 * recycled rows. A tap changes the selection only after setLayoutManager has been called.
 */
package com.velvatia.android.ui.explore_details.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.R;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.Tag;
import com.velvatia.android.databinding.ExploreDetailsBinding2;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class TagAdapter extends BaseRecyclerAdapter<Tag, TagAdapter.TagViewHolder> {
    /**
     * Index of the highlighted row; starts at 0, so the first row is marked before any tap.
     */
    private int selectedPosition;
    /**
     * Row selected before the latest tap; -1 until the first tap.
     */
    private int previousPosition;
    private RecyclerView.LayoutManager layoutManager;

    public TagAdapter(Context context, int dataBindingVariable, ReceiverName receiverName) {
        super(dataBindingVariable);
        selectedPosition = 0;
        previousPosition = -1;
        this.receiverName = receiverName;
    }


    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExploreDetailsBinding2 view = ExploreDetailsBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagViewHolder(view);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class TagViewHolder extends BaseViewHolder<Tag> implements OnItemSelectedListener<Tag> {
        ExploreDetailsBinding2 binding;
        TagItem tagItem;

        public TagViewHolder(ExploreDetailsBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onItemSelected(Tag clickedObject, int position) {
            selectTag(itemView);
            getListener().onItemSelected(clickedObject, getAdapterPosition());
        }

        public void selectTag(View view) {
            // Reads the index that bind stored on this row. Example: with row 0 selected, a tap on
            // row 3 sets previousPosition 0 and selectedPosition 3, clears row 0's view if it is
            // laid out, and marks row 3; a second tap on row 3 leaves both fields at 3 and only
            // marks it again.
            int position = (int) view.getTag(R.id.explore_details_root_layout);
            // Without a layout manager the tap changes no selection state.
            if (layoutManager == null) {
                return;
            }
            previousPosition = getSelectedPosition();
            selectedPosition = position;

            if (getSelectedPosition() != previousPosition && layoutManager != null) {
                View v = layoutManager.findViewByPosition(previousPosition);
                // findViewByPosition returns null for rows that are off screen; bind sets their
                // state when they scroll back.
                if (v != null) {
                    v.setSelected(false);
                }
            }
            if (layoutManager != null) {
                View v = layoutManager.findViewByPosition(getSelectedPosition());
                if (v != null) {
                    v.setSelected(true);
                }
            }
        }

        @Override
        public void bind(Tag t, int position) {
            tagItem = new TagItem(itemView.getContext(), t, this);
            binding.setViewModel(tagItem);
            // A recycled view keeps its old selected flag, so the flag is set both ways from the
            // adapter's selection.
            if (position == getSelectedPosition()) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
            // Stored so selectTag can recover the row's position from the clicked view.
            // A tap reaches selectTag through the binding's click listener and onItemSelected.
            itemView.setTag(R.id.explore_details_root_layout, position);

            binding.executePendingBindings();
        }
    }
}
