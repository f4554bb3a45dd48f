/*
 * View holder for a list of LitePost items that exposes its recycler-list binding publicly; bind
 * does nothing, so any content must be set through that binding.
 */
package com.velvatia.android.ui.base.item;

import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.RecyclerListBinding;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class PostListViewHolder extends BaseViewHolder<List<LitePost>> {
    public RecyclerListBinding binding;

    public PostListViewHolder(RecyclerListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(List<LitePost> data, int position) {
    }
}
