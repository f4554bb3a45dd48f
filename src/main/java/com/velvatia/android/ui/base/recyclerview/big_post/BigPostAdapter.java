/*
 * Recycler adapter for big post cards with advertisement slots mixed in among the posts. Each row
 * inflates one stub layout with two view stubs: the first holds a native ad, and the second holds
 * a post card bound to a BigPostViewModel. bind picks which stub to show from the item's
 * isAdvertise flag. At construction, advertise entries become empty AdvertisePost items. When an
 * ad row is bound, a cached TapsellPlus ad is taken from AdCache, put into the list and shown; if
 * none is cached, a new big ad is requested and the row shows a shimmer. registerObservers and
 * unregisterObservers add and remove an AdItemBinder for two EventBus event ids.
 */
package com.velvatia.android.ui.base.recyclerview.big_post;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.BigPostBinding2;
import com.velvatia.android.databinding.BigPostItemBinding;
import com.velvatia.android.databinding.StubLayoutBinding;
import com.velvatia.android.ui.base.AdItemBinder;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.adapter.feed.PostActionListener;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.ads.tapsell_plus.TapsellAdPost;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.AdvertisePost;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BigPostAdapter extends BaseRecyclerAdapter<LitePost, BigPostAdapter.BigItemsViewHolder> {
    /**
     * Weak reference to the hosting activity, read whenever an ad or post card is bound.
     */
    private WeakReference<Activity> activityRef;
    OnPostClickListener listener3;
    PostActionListener actionListener;
    boolean showClickCount;
    /**
     * The same AdItemBinder instance is registered and unregistered, so removal matches the
     * earlier registration.
     */
    private final EventBus.EventListener observer;
    /**
     * Taken from the application's session manager at construction and written back before each ad
     * is shown.
     */
    AdCache adRepository;
    private VelvatiaApplication application;

    public BigPostAdapter(Activity activity, List<LitePost> posts, ReceiverName receiver, OnPostClickListener listener, PostActionListener actionListener, boolean showClickCount) {
        // replaceAdvertisements returns a new list, so the caller's list itself is not changed.
        appendItems(replaceAdvertisements(posts));
        this.activityRef = new WeakReference<>(activity);
        this.receiverName = receiver;
        this.listener3 = listener;
        this.actionListener = actionListener;
        this.showClickCount = showClickCount;
        observer = new AdItemBinder(this);
        // activity must be non-null and its application a VelvatiaApplication, since the reference
        // is read and cast right away.
        application = (VelvatiaApplication) activityRef.get().getApplicationContext();
        adRepository = application.getSessionManager();
    }

    /**
     * Returns a list of the same length in which each advertise entry becomes an empty
     * AdvertisePost and other posts keep their order; for example, [post, ad, post] becomes [post,
     * AdvertisePost, post]. An empty input gives an empty list.
     */
    private List<LitePost> replaceAdvertisements(List<LitePost> posts) {
        List<LitePost> posts1 = new ArrayList<>();
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).isAdvertise)
                posts1.add(new AdvertisePost(null, null));
            else posts1.add(posts.get(i));
        }
        return posts1;
    }

    public void registerObservers() {
        Log.d("observer", "registerObservers: bigpostadapter");
        // Subscribes one observer to two event ids; unregisterObservers removes the same pair.
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_2);
    }

    public void unregisterObservers() {
        Log.d("observer", "unRegisterObservers: bigpostadapter");
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_2);
    }


    @NonNull
    @Override
    public BigItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same stub layout whatever the viewType; bind decides later which stub
        // to inflate.
        StubLayoutBinding binding = StubLayoutBinding.inflate(inflater, parent, false);
        return new BigItemsViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull BigItemsViewHolder holder) {
        super.onViewRecycled(holder);
    }


    /**
     * Implements both click interfaces so the BigPostViewModel can call back into it, and forwards
     * those calls to the adapter's listeners.
     */
    public class BigItemsViewHolder extends BaseViewHolder<LitePost> implements OnPostClickListener, PostActionListener {
        StubLayoutBinding binding;
        /**
         * The item bound most recently; the inflate listeners read this field because their
         * callback carries no item.
         */
        LitePost post;

        public BigItemsViewHolder(StubLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

            // Each stub's inflate listener fires on that stub's first inflate() in bind; later
            // binds reuse the inflated view and call the bind method directly.
            binding.viewStubFirst.setOnInflateListener((viewStub, inflatedView) -> {
                bindNativeAd(post, inflatedView);
            });
            binding.viewStubSecond.setOnInflateListener((viewStub, inflatedView) -> {
                bindPostItem(post, inflatedView);
            });
        }

        private void bindNativeAd(LitePost post, View inflatedView) {
            // Without an ad config, the inflated ad view is left unbound.
            if (AdsUtilsTapsellPlus.getAdConfig() == null) {
                return;
            }
            // Ads are bound only when big native ads are enabled and the item is flagged as an
            // advertisement.
            if (AdsUtilsTapsellPlus.getAdConfig().nativeBigEnable && post.isAdvertise) {
                BigPostBinding2 adItemBinding = DataBindingUtil.bind(inflatedView);
                if (adItemBinding != null) {
                    if (post instanceof AdvertisePost) {
                        // An item that is already a TapsellAdPost is shown again directly; a bare
                        // AdvertisePost first needs an ad from the cache.
                        if (post instanceof TapsellAdPost) {
                            TapsellAdPost tapsellAdPost = (TapsellAdPost) post;
                            showTapsellAd(tapsellAdPost, adItemBinding);
                            hideAdShimmer(adItemBinding);
                        } else {
                            if (activityRef != null && activityRef.get() != null) {
                                // Takes one cached big ad. On success, it puts the ad into the
                                // list at this adapter position through replaceItemSilently, shows
                                // it, and then requests another big ad.
                                TapsellPlusAdModel adModel = AdCache.pollBig();
                                if (adModel != null) {
                                    TapsellAdPost tapsellAdPost = new TapsellAdPost(adModel);
                                    replaceItemSilently(tapsellAdPost, getAdapterPosition());
                                    showTapsellAd(tapsellAdPost, adItemBinding);
                                    hideAdShimmer(adItemBinding);
                                    TapsellPlusAdManager.getInstance(activityRef.get()).requestBig();
                                } else {
                                    // The cache is empty: it requests a big ad, records this
                                    // position through addNotLoadedAdsIndex, and shows a shimmer
                                    // while the ad is missing.
                                    TapsellPlusAdManager.getInstance(activityRef.get()).requestBig();
                                    addNotLoadedAdsIndex(getAdapterPosition());
                                    showAdShimmer(adItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }

        private void bindPostItem(LitePost post, View inflatedView) {
            // Returns without binding when there is no activity reference.
            if (activityRef == null)
                return;
            BigPostItemBinding itemBinding2 = DataBindingUtil.bind(inflatedView);
            if (itemBinding2 != null) {
                // This holder serves as both the click listener and the action listener,
                // forwarding to listener3 and actionListener.
                itemBinding2.setViewModel(new BigPostViewModel(activityRef.get(), post, receiverName, this, this, showClickCount));
                itemBinding2.executePendingBindings();
            }
        }

        private void showAdShimmer(BigPostBinding2 adItemBinding) {

            // divider is cast to ShimmerFrameLayout, so the ad layout must declare that view as
            // one.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) adItemBinding.divider;
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);

        }

        private void hideAdShimmer(BigPostBinding2 adItemBinding) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) adItemBinding.divider;
            shimmerFrameLayout.stopShimmer();
            // INVISIBLE, unlike GONE, keeps the shimmer's space in the layout.
            shimmerFrameLayout.setVisibility(View.INVISIBLE);
        }

        private void showTapsellAd(TapsellAdPost ad, BigPostBinding2 itemBinding) {
            try {
                application.setSessionManager(adRepository);
                // native ad layout resource
                AdHolder adHolder =
                        TapsellPlus.createAdHolder(activityRef.get(), itemBinding.footerInclude.leftFrame, R.layout.ad_big_post_tapsell);
                // Shows the ad with its cached response id inside a holder built over the left
                // frame; errors and opens are only logged.
                TapsellPlus.showNativeAd(activityRef.get(), ad.getAdModel().getResponseId(), adHolder, new AdShowListener() {

                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel);
                        Log.i("TapsellPlus", "onError: " + tapsellPlusErrorModel.getErrorMessage());
                    }

                    @Override
                    public void onOpened(TapsellPlusAdModel adModel2) {
                        super.onOpened(adModel2);
                        Log.i("TapsellPlus", "onOpened: " + adModel2.toString());
                    }
                });
                itemBinding.footerInclude.rightFrame.setVisibility(View.VISIBLE);
                itemBinding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.logException(e);
                // On any failure the exception is logged and this row is removed; the removal is
                // posted so it runs after the current bind, since RecyclerView rejects adapter
                // changes while computing a layout.
                getHandler().post(() -> removeItem(getAdapterPosition()));
            }
        }


        @Override
        public void showPostActions(LitePost post) {
            actionListener.showPostActions(post);
        }


        @Override
        public void onPostClicked(LitePost post, ReceiverName receiver) {
            listener3.onPostClicked(post, receiver);
        }

        @Override
        public void bind(LitePost data, int position) {
            // Stored first, so the inflate listeners that fire inside inflate() below see the
            // current item.
            this.post = data;
            // A holder can be reused for either kind of row: ad rows hide the post stub and show
            // the ad stub, and post rows do the reverse.
            if (data.isAdvertise) {
                // getRoot is null until the stub has been inflated, so a stub that was never
                // inflated needs no hiding.
                if (binding.viewStubSecond.getRoot() != null) {
                    binding.viewStubSecond.getRoot().setVisibility(View.GONE);
                }
                // getViewStub is non-null only before the first inflation; inflating triggers the
                // constructor's listener, which calls bindNativeAd.
                if (binding.viewStubFirst.getViewStub() != null) {
                    binding.viewStubFirst.getViewStub().inflate();
                } else if (binding.viewStubFirst.isInflated()) {
                    // We already have an inflated view so just set it to visible

                    binding.viewStubFirst.getRoot().setVisibility(View.VISIBLE);
                    bindNativeAd(data, binding.viewStubFirst.getRoot());
                }
            } else {

                if (binding.viewStubFirst.getRoot() != null) {
                    binding.viewStubFirst.getRoot().setVisibility(View.GONE);
                }
                // The first post bind inflates and binds through the listener; later binds show
                // the kept view and rebind it with the new item.
                if (binding.viewStubSecond.getViewStub() != null) {
                    binding.viewStubSecond.getViewStub().inflate();
                } else if (binding.viewStubSecond.isInflated()) {
                    // We already have an inflated view so just set it to visible.

                    binding.viewStubSecond.getRoot().setVisibility(View.VISIBLE);
                    bindPostItem(data, binding.viewStubSecond.getRoot());
                }
            }

        }

    }

}
