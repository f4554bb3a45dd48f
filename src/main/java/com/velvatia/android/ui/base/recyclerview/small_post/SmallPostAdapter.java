/*
 * Feeds a RecyclerView with small post rows and native ad rows from a single list of LitePost
 * items. The constructor replaces each advertisement entry with an empty AdvertisePost
 * placeholder. Every row starts as one shared stub layout, and bind reveals either the ad stub or
 * the post stub. Ad rows are filled from a TapsellAdPost or from the static small-ad cache, with a
 * shimmer shown while a new ad is requested. Post rows get a SmallPostViewModel. The bus observer
 * is attached by registerObservers and detached by unregisterObservers, so the two calls are meant
 * to be paired.
 */
package com.velvatia.android.ui.base.recyclerview.small_post;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.PostListItemBinding;
import com.velvatia.android.databinding.SmallPostItemBinding;
import com.velvatia.android.databinding.ViewStubsBinding;
import com.velvatia.android.ui.base.AdItemBinder;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.adapter.feed.PostActionListener;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.AdvertisePost;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.ads.tapsell_plus.TapsellAdPost;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SmallPostAdapter extends
        BaseRecyclerAdapter<LitePost, SmallPostAdapter.SmallItemsViewHolder> {
    OnPostClickListener itemListener;
    /**
     * Held weakly so the adapter does not keep the screen's action listener alive; it is only read
     * through the holder's showPostActions.
     */
    WeakReference<PostActionListener> clickListenerRef;
    boolean showClickCount;
    /**
     * One AdItemBinder instance serves both event ids, so registering and unregistering must use
     * this same object.
     */
    private EventBus.EventListener adapterObserver;
    private WeakReference<Activity> activityRef;
    /**
     * Session object taken from the application in the constructor and written back to it before
     * each ad is shown.
     */
    private AdCache adCache;
    private VelvatiaApplication app;
    /**
     * The activity must be non-null here because it is dereferenced at once to reach the
     * application. Items are appended through replaceAdsWithPlaceholders, so the adapter gets a
     * new list and the caller's list is not modified by this code.
     */
    public SmallPostAdapter(Activity activity, List<LitePost> itemList, ReceiverName receiverName,
                            OnPostClickListener itemListener,
                            PostActionListener clickListener, boolean showClickCount) {
        appendItems(replaceAdsWithPlaceholders(itemList));
        this.receiverName = receiverName;
        this.itemListener = itemListener;
        this.activityRef = new WeakReference<>(activity);
        this.clickListenerRef = new WeakReference<>(clickListener);
        this.showClickCount = showClickCount;
        adapterObserver = new AdItemBinder(this);
        app = ((VelvatiaApplication) activityRef.get().getApplicationContext());
        adCache = app.getSessionManager();
    }

    /**
     * Returns a new list of the same length and order in which each item flagged isAdvertise
     * becomes a fresh AdvertisePost built with null arguments. For example, [post A, ad, post B]
     * becomes [post A, placeholder, post B]. The placeholders get real ads only when their rows
     * bind.
     */
    private List<LitePost> replaceAdsWithPlaceholders(List<LitePost> itemList) {
        List<LitePost> itemList1 = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isAdvertise) {
                itemList1.add(new AdvertisePost(null, null));
            } else {
                itemList1.add(itemList.get(i));
            }
        }
        return itemList1;
    }

    /**
     * Subscribes the same observer to two bus events. Pair each call with unregisterObservers so
     * the observer stops receiving them.
     */
    public void registerObservers() {
        Log.d("observer", "registerObservers: smallpostadapter");
        EventBus.getInstance().register(adapterObserver, EventBus.EVENT_ID_3);
        EventBus.getInstance().register(adapterObserver, EventBus.EVENT_ID_2);

    }

    public void unregisterObservers() {
        Log.d("observer", "unRegisterObservers: smallpostadapter");
        EventBus.getInstance().unregister(adapterObserver, EventBus.EVENT_ID_3);
        EventBus.getInstance().unregister(adapterObserver, EventBus.EVENT_ID_2);
    }

    /**
     * Every row starts as the same stubs layout whatever its viewType; whether it becomes an ad or
     * a post is decided later in bind.
     */
    @NonNull
    @Override
    public SmallItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewStubsBinding binding =
                ViewStubsBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);

        SmallItemsViewHolder holder = new SmallItemsViewHolder(binding);
        return holder;
    }

    /**
     * Binds one row and also serves as the PostActionListener handed to its view model, forwarding
     * those calls on to the adapter's listener.
     */
    public class SmallItemsViewHolder extends BaseViewHolder<LitePost> implements PostActionListener {
        ViewStubsBinding binding;
        /**
         * The item most recently passed to bind. The stub inflate listeners read it because they
         * receive only the inflated view.
         */
        private LitePost currentPost;

        public SmallItemsViewHolder(ViewStubsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Setup ad stub
            binding.stubFirst.setOnInflateListener((stub, inflated) -> {
                // ViewStub calls this during inflate(), after bind has already set currentPost.
                // The listener fires only once, so later binds call onAdStubInflated directly.
                onAdStubInflated(currentPost, inflated);
            });

            // Setup post stub
            binding.stubSecond.setOnInflateListener((stub, inflated) -> {
                onPostStubInflated(currentPost, inflated);
            });


        }

        /**
         * Does nothing unless the ad config exists, native small ads are enabled, the model is an
         * advertisement and the inflated view binds as a PostListItemBinding.
         */
        private void onAdStubInflated(LitePost model, View inflated) {
            if (AdsUtilsTapsellPlus.getAdConfig() == null) return;
            if (AdsUtilsTapsellPlus.getAdConfig().nativeSmallEnable) {
                if (model.isAdvertise) {
                    PostListItemBinding listItemBinding = DataBindingUtil.bind(inflated);
                    if (listItemBinding != null) {
                        if (model instanceof AdvertisePost) {
                            if (model instanceof TapsellAdPost) {
                                showTapsellAd((TapsellAdPost) model, listItemBinding);
                                hideAdLoading(listItemBinding);
                            } else {
                                // The ad manager below needs a live activity; without one the row
                                // is left as it is.
                                if(activityRef == null || activityRef.get() == null)
                                {
                                    return;
                                }

                                // A cached ad is shown at once and a new request refills the
                                // cache. With an empty cache, the row's position is recorded
                                // through addNotLoadedAdsIndex and a shimmer is shown instead.
                                TapsellPlusAdModel ad = AdCache.pollSmall();
                                if (ad != null) {
                                    showTapsellAd(new TapsellAdPost(ad), listItemBinding);
                                    hideAdLoading(listItemBinding);
                                    TapsellPlusAdManager.getInstance(activityRef.get()).requestSmall();
                                } else {
                                    TapsellPlusAdManager.getInstance(activityRef.get()).requestSmall();
                                    addNotLoadedAdsIndex(getAdapterPosition());
                                    showAdLoading(listItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns without binding if the activity has been released, which leaves the view unbound
         * or still showing its previous post.
         */
        private void onPostStubInflated(LitePost model, View inflated) {
            if(activityRef == null || activityRef.get() == null)
            {
                return;
            }

            SmallPostItemBinding itemBinding = DataBindingUtil.bind(inflated);
            if (itemBinding != null) {
                itemBinding.setViewModel(new SmallPostViewModel(
                        activityRef.get(),
                        model,
                        receiverName,
                        new OnPostClickListener() {
                            @Override
                            public void onPostClicked(LitePost item, ReceiverName receiverName) {
                                if (itemListener != null) {
                                    itemListener.onPostClicked(item, receiverName);
                                }
                            }
                        },
                        this,
                        showClickCount)
                );

                // Apply pending bindings immediately
                itemBinding.executePendingBindings();
            }
        }

        /**
         * The divider view in this layout must be a ShimmerFrameLayout, or the cast throws.
         */
        private void showAdLoading(PostListItemBinding listItemBinding) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) listItemBinding.divider;
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Shows the ad in the footer frame using the small ad item layout, then reveals the footer
         * container. Any exception is logged and the row is removed. The removal is posted to the
         * handler so it runs after the current bind instead of changing the adapter in the middle
         * of it.
         */
        private void showTapsellAd(TapsellAdPost model, PostListItemBinding listItemBinding) {
            try {
                app.setSessionManager(adCache);
                AdHolder adHolder = TapsellPlus.createAdHolder(activityRef.get(), listItemBinding.footer.frame, R.layout.list_footer_small_ad_item);
                // The ad is looked up by its response id. The listener only logs errors and opens.
                TapsellPlus.showNativeAd(activityRef.get(), model.getAdModel().getResponseId(), adHolder, new AdShowListener() {
                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel);
                        Log.d("TapsellPlus", "onError: " + tapsellPlusErrorModel.getErrorMessage());
                    }

                    @Override
                    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onOpened(tapsellPlusAdModel);
                        Log.d("TapsellPlus", "onOpened: " + tapsellPlusAdModel.toString());
                    }
                });

                listItemBinding.footer.container.setVisibility(View.VISIBLE);

                // Apply pending bindings immediately
                listItemBinding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.logException(e);
                getHandler().post(() -> removeItem(getAdapterPosition()));
            }
        }

        /**
         * Using INVISIBLE rather than GONE keeps the divider's space, so the row height does not
         * change when loading ends.
         */
        private void hideAdLoading(PostListItemBinding listItemBinding) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) listItemBinding.divider;
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.INVISIBLE);
        }

        /**
         * Forwards to the screen's listener only while it is still reachable; otherwise the call
         * is dropped.
         */
        @Override
        public void showPostActions(LitePost post) {
            if (clickListenerRef != null && clickListenerRef.get() != null)
                clickListenerRef.get().showPostActions(post);
        }

        @Override
        public void bind(LitePost model, int adapterPosition) {
            // Must be set before a stub is inflated, because the inflate listener fires inside
            // inflate() and reads currentPost.
            currentPost = model;
            if (model.isAdvertise) {
                // A recycled holder may have shown a post before, so that stub is hidden first.
                // getRoot returns null until a stub has been inflated.
                if (binding.stubSecond.getRoot() != null) {
                    binding.stubSecond.getRoot().setVisibility(View.GONE);
                }

                // getViewStub is non-null only before the first inflate, when the listener does
                // the binding. After that, the existing view is shown again and bound by hand.
                if (binding.stubFirst.getViewStub() != null) {
                    binding.stubFirst.getViewStub().inflate();
                } else if (binding.stubFirst.isInflated()) {
                    binding.stubFirst.getRoot().setVisibility(View.VISIBLE);
                    onAdStubInflated(model, binding.stubFirst.getRoot());
                }
            } else {
                // Mirrors the ad branch: hide any earlier ad view, then inflate the post stub or
                // reuse it.
                if (binding.stubFirst.getRoot() != null) {
                    binding.stubFirst.getRoot().setVisibility(View.GONE);
                }

                if (binding.stubSecond.getViewStub() != null) {
                    binding.stubSecond.getViewStub().inflate();
                } else if (binding.stubSecond.isInflated()) {
                    binding.stubSecond.getRoot().setVisibility(View.VISIBLE);
                    onPostStubInflated(model, binding.stubSecond.getRoot());

                }
            }
        }


    }
}
