/*
 * Recycler adapter for interests. Each row inflates a CategoryItemBinding and binds a fresh
 * InterestItemViewModel. Clicks come back to the ViewHolder, which forwards them to the adapter's
 * listener with the row's current position.
 */
package com.velvatia.android.ui.main.profile.interests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.databinding.CategoryItemBinding;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class InterestAdapter extends BaseRecyclerAdapter<Interest, InterestAdapter.ViewHolder> {

    public InterestAdapter(Context context, int layoutResId, ReceiverName receiverName) {

        super(layoutResId);
        // Sets the receiverName field inherited from BaseRecyclerAdapter.
        this.receiverName = receiverName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends BaseViewHolder<Interest> implements OnItemSelectedListener<Interest> {

        CategoryItemBinding binding;
        InterestItemViewModel viewModel;

        public ViewHolder(CategoryItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Interest interest, int adapterPosition) {

            // A new item view model on every bind, so a recycled row never keeps the previous
            // interest.
            viewModel = new InterestItemViewModel(itemView.getContext(), interest, this);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }

        @Override
        public void onItemSelected(Interest interest, int clickedViewId) {

            getListener().onItemSelected(interest, getAdapterPosition());
        }
    }
}
