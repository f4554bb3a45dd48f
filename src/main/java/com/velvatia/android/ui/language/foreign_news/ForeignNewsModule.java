/*
 * Supplies the fragment's adapter and layout manager, both built from the fragment's activity when
 * injection runs. The adapter gets view type -1 and ReceiverName.ForeignChannelFragment. The
 * layout manager is vertical, and setupRecyclerView later copies it.
 */
package com.velvatia.android.ui.language.foreign_news;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;

import dagger.Module;
import dagger.Provides;

@Module
public class ForeignNewsModule {

    @Provides
    ForeignChannelAdapter createAdapter(ForeignNewsFragment fragment) {
        return new ForeignChannelAdapter(fragment.getActivity(), -1, ReceiverName.ForeignChannelFragment);
    }


    @Provides
    LinearLayoutManager createLayoutManager(ForeignNewsFragment fragment, Context ctx) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }
}
