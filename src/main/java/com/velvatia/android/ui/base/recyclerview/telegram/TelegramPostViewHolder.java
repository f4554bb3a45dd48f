/*
 * Wraps a RecyclerLayoutBinding as a view holder for a list of posts; its bind ignores both
 * arguments, so the layout is shown exactly as inflated.
 */
package com.velvatia.android.ui.base.recyclerview.telegram;

import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.RecyclerLayoutBinding;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class TelegramPostViewHolder extends BaseViewHolder<List<LitePost>> {
    public RecyclerLayoutBinding binding;

    public TelegramPostViewHolder(RecyclerLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(List<LitePost> posts, int postId) {

    }
}
