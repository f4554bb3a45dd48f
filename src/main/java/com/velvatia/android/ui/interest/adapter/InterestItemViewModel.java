/*
 * Holds the binding state for one interest row. The constructor copies the name, the optional
 * image URL and the follow flag into observable fields. toggleFollow flips the follow state and
 * reports it to the listener, which is the row's InterestViewHolder.
 */
package com.velvatia.android.ui.interest.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;

public class InterestItemViewModel {
    public ObservableField<String> name = new ObservableField<String>();
    public ObservableField<String> imageUrl = new ObservableField<String>();
    public ObservableBoolean followed = new ObservableBoolean(false);
    OnItemSelectedListener<Interest> listener;
    Interest interest;


    public InterestItemViewModel(Context context, Interest interest, OnItemSelectedListener<Interest> listener) {
        this.interest = interest;
        this.listener = listener;
        name.set(interest.name);
        // imageUrl stays null when the Interest has no imageUrls, or has no interest entry in it.
        if (interest.imageUrls != null) {
            if (interest.imageUrls.interest != null) {
                imageUrl.set(interest.imageUrls.interest.url);
            }
        }
        followed.set(interest.followedByMe);

    }

    public void toggleFollow(){
        // Flips the flag on the Interest object itself, so the adapter's list item keeps the new
        // state; 0 is sent as the position because the holder replaces it with its own.
        interest.followedByMe = !interest.followedByMe;
        followed.set(interest.followedByMe);
        listener.onItemSelected(interest, 0);
    }

}
