/*
 * Fills ad placeholder rows in a RecyclerView adapter when an ad-loaded event arrives. onEvent
 * checks the event id, peeks at the adapter's queue of unfilled ad indexes, then matches the
 * event's slot against the adapter's class and polls an ad of that kind from AdCache for
 * bindAdToItem. bindAdToItem takes the index off the queue and swaps the placeholder row for the
 * ad. The adapter is held weakly, so once it has been collected, events are ignored.
 */
package com.velvatia.android.ui.base;

import android.util.Log;

import androidx.annotation.Nullable;

import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.recyclerview.big_post.BigPostAdapter;
import com.velvatia.android.ui.base.recyclerview.small_post.SmallPostAdapter;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramPostAdapter;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramVerticalPostAdapter;
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterPostAdapter;
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterPostVerticalAdapter;
import com.velvatia.android.ui.post_details.related.RelatedPostAdapter;
import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.ads.tapsell_plus.TapsellAdPost;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.AdvertisePost;
import com.velvatia.android.utils.tapsellads.TapsellPlusSlot;

import ir.tapsell.plus.model.TapsellPlusAdModel;

import java.lang.ref.WeakReference;

public class AdItemBinder implements EventBus.EventListener {
    /**
     * Weak, so a binder registered for events does not keep the adapter alive.
     */
    private final WeakReference<BaseRecyclerAdapter> adapterRef;

    public AdItemBinder(BaseRecyclerAdapter adapter) {
        adapterRef = new WeakReference<>(adapter);
    }

    /**
     * A null ad returns before the queue is touched, so the index stays pending for the next ad;
     * any other ad removes the head index even when nothing is redrawn.
     */
    private void bindAdToItem(@Nullable Object ad) {
        if (ad == null) {
            return;
        }
        Log.d("adsrequest","bindAdsToItem: ");
        // poll removes the head index; the cast requires the queue to hold Integers.
        Integer adIndex = (Integer) adapterRef.get().getNotLoadedAdsIndexes().poll();
        if (adIndex==null){
            return;
        }
        // Only rows that still hold an AdvertisePost placeholder are changed; otherwise the index
        // has already been consumed and the row is left alone.
        if ( adapterRef.get().getItem(adIndex) instanceof AdvertisePost){
            AdvertisePost post = (AdvertisePost) adapterRef.get().getItem(adIndex);
            if (ad instanceof TapsellPlusAdModel){
                TapsellAdPost adPost = new TapsellAdPost((TapsellPlusAdModel) ad);
                // Only TapsellPlusAdModel ads replace the row, wrapped as a TapsellAdPost at the
                // same position.
                adapterRef.get().updateItem(adPost,adIndex);
            }
            // Redraws that one row, also when the ad was of another type and the item was not
            // replaced.
            adapterRef.get().notifyItemChanged(adIndex);
        }

    }


    @Override
    public void onEvent(int eventId, Object... data) {
        // The null checks come first, since get() on a collected adapter returns null.
        if (adapterRef == null || adapterRef.get() == null || eventId != EventBus.AD_LOADED) {
            return;
        }
        // Expects data[0] to be a TapsellPlusSlot and data[1] the response; fewer than two
        // elements throws ArrayIndexOutOfBoundsException.
        Object response = data[1];
        // peek does not remove, so an adapter with no pending index returns here without taking an
        // ad from AdCache; bindAdToItem does the removal.
        Integer adIndex = (Integer) adapterRef.get().getNotLoadedAdsIndexes().peek();
        if (adIndex == null) {
            return;
        }

        // Each slot is served only to adapters of its kind: a TapsellPlusSmall event reaching a
        // TwitterPostAdapter polls nothing, so the cached ad stays for a SmallPostAdapter.
        switch (((TapsellPlusSlot) data[0])){
            case TapsellPlusTwitter:
                if (adapterRef.get() instanceof TwitterPostAdapter ||
                    adapterRef.get() instanceof TwitterPostVerticalAdapter) {
                    bindAdToItem(AdCache.pollTwitter());
                }
                break;
            case TapsellPlusRelated:
                if (adapterRef.get()  instanceof RelatedPostAdapter) {
                    bindAdToItem(AdCache.pollRelated());
                }
                break;
            case TapsellPlusTelegram:
                if (adapterRef.get() instanceof TelegramPostAdapter ||
                    adapterRef.get() instanceof TelegramVerticalPostAdapter) {
                    bindAdToItem(AdCache.pollTelegram());
                }
                break;
            case TapsellPlusSmall:
                if (adapterRef.get() instanceof SmallPostAdapter) {
                    bindAdToItem(AdCache.pollSmall());
                }
                break;
            case TapsellPlusBig:
                if (adapterRef.get() instanceof BigPostAdapter) {
                    bindAdToItem(AdCache.pollBig());
                }
                break;
        }


    }

}
