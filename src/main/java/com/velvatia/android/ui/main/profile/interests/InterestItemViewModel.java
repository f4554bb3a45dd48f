package com.velvatia.android.ui.main.profile.interests;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

/**
 * Exposes only the interest name for binding. The context and listener arguments are not stored.
 */
public class InterestItemViewModel {

    public ObservableField<String> name = new ObservableField<>();

    public InterestItemViewModel(Context context, Interest interest, OnItemSelectedListener<Interest> listener) {

        this.name.set(interest.name);
    }
}
