/*
 * View holder that exposes its list-fragment binding publicly and binds nothing itself; any list
 * content must be set through that binding.
 */
package com.velvatia.android.ui.base.recyclerview.big_post;

import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.ListFragmentBinding;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class BigPostListViewHolder extends BaseViewHolder<List<LitePost>> {
    public ListFragmentBinding binding;

    public BigPostListViewHolder(ListFragmentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(List<LitePost> data, int position) {
    }
}
