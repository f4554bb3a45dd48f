/*
 * Wraps a RecyclerBinding2 row as a view holder and keeps the binding public so callers can reach
 * its views directly.
 */
package com.velvatia.android.ui.base.recyclerview.small_post;

import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.RecyclerBinding2;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class SmallPostListHolder extends BaseViewHolder<List<LitePost>> {
    public RecyclerBinding2 binding;

    public SmallPostListHolder(RecyclerBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * Binding does nothing, and the list passed in is ignored.
     */
    @Override
    public void bind(List<LitePost> item, int adapterPosition) {

    }
}
