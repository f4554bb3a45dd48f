/*
 * View holder that wraps the root of a button-bar binding for a feed header item; its bind leaves
 * the view exactly as inflated and reads no data.
 */
package com.velvatia.android.ui.base.callback;

import com.velvatia.android.databinding.ButtonBarBinding;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

public class PlaceholderViewHolder extends BaseViewHolder<FeedAdapter.HeaderItem> {
    public PlaceholderViewHolder(ButtonBarBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void bind(FeedAdapter.HeaderItem data, int position) {

    }
}
