/*
 * Holds a RecyclerBinding as a list row whose bind does nothing, so the row shows only what its
 * inflated layout already contains.
 */
package com.velvatia.android.ui.base.recyclerview.twitter;

import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.RecyclerBinding;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class TwitterLoadingViewHolder extends BaseViewHolder<List<LitePost>> {
    public RecyclerBinding binding;

    public TwitterLoadingViewHolder(RecyclerBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }

    @Override
    public void bind(List<LitePost> item, int position) {

    }
}
