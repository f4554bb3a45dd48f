/*
 * Recycler adapter for explore tags. Each row inflates an item binding and, on every bind, gets a
 * new ExploreTagItemViewModel that wraps the tag with the holder as its click listener. A click
 * goes from the item view model to the holder and then to the adapter-level listener from
 * getListener(). On the way, the holder's current adapter position replaces the placeholder
 * position.
 */
package com.velvatia.android.ui.main.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.databinding.ExploreItemBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ExploreTagAdapter extends BaseRecyclerAdapter<ExploreTag, ExploreTagAdapter.ExploreTagViewHolder> {

    public ExploreTagAdapter(Context context, int limit, ReceiverName receiver) {
        super(limit);
        List<ExploreTag> productList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ExploreTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ExploreItemBinding viewBinding = ExploreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExploreTagAdapter.ExploreTagViewHolder(viewBinding);
    }

    public class ExploreTagViewHolder extends BaseViewHolder<ExploreTag> implements OnItemSelectedListener<ExploreTag> {
        private final ExploreItemBinding binding;

        public ExploreTagViewHolder(ExploreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new model immediately, so a recycled row does not
         * briefly show the previous tag.
         */
        @Override
        public void bind(ExploreTag item, int position) {
            ExploreTagItemViewModel viewModel = new ExploreTagItemViewModel(item, this);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }

        @Override
        public void onItemSelected(ExploreTag data, int position) {
            // getAdapterPosition() is NO_POSITION (-1) when the item's position is not known at
            // click time. The listener must already be set, which ExploreFragment does in
            // setupRecyclerView.
            getListener().onItemSelected(data, getAdapterPosition());
        }
    }

}
