/*
 * Binding model for one explore row. It exposes the tag's name and interest image URL as
 * observable fields and forwards clicks to its listener.
 */
package com.velvatia.android.ui.main.explore;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class ExploreTagItemViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();

    private final OnItemSelectedListener<ExploreTag> listener;
    private final ExploreTag tag;


    public ExploreTagItemViewModel(ExploreTag tag, OnItemSelectedListener<ExploreTag> listener) {
        this.listener = listener;
        this.tag = tag;
        title.set(tag.name);
        // When imageUrls is null, the image field stays null.
        if (tag.imageUrls != null){
            imageUrl.set(tag.imageUrls.getInterestImage().url);
        }
    }

    public void onClick() {
        // 0 is only a placeholder; ExploreTagViewHolder replaces it with its adapter position.
        listener.onItemSelected(tag, 0);
    }
}
