/*
 * Binding model for one tag row: exposes the tag's name for display and forwards a click on the
 * row to the given listener, always with position 0.
 */
package com.velvatia.android.ui.explore_details.tags;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.model.db.Tag;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class TagItem {
    public ObservableField<String> name;
    OnItemSelectedListener<Tag> listener;
    Tag tag;

    public TagItem(Context context, Tag tag, OnItemSelectedListener<Tag> listener) {
        name = new ObservableField<>();
        this.tag = tag;
        this.listener = listener;
        name.set(tag.name);
    }

    public void onClick() {
        listener.onItemSelected(tag, 0);
    }
}
