package com.velvatia.android.ui.main.profile.interests;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

/**
 * Exposes the interest name for binding; a tap on the row goes to the listener.
 */
public class InterestItemViewModel {

    public ObservableField<String> name = new ObservableField<>();
    OnItemSelectedListener<Interest> listener;
    Interest interest;

    public InterestItemViewModel(Context context, Interest interest, OnItemSelectedListener<Interest> listener) {
        this.interest = interest;
        this.listener = listener;
        this.name.set(interest.name);
    }

    public void onClick() {
        listener.onItemSelected(interest, 0);
    }
}
