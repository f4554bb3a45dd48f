/*
 * Feeds a RecyclerView of post cards in which some slots show native ads from the TapsellPlus
 * library. The constructor swaps each advertise post for an empty AdvertisePost slot. Each view
 * holder keeps two view stubs, one for an ad and one for a post card, and bind inflates or reveals
 * the matching one while hiding the other. An ad slot takes a cached ad when one is returned,
 * stores it back into the list and requests another; otherwise it shows a shimmer and records its
 * position. registerObservers and unregisterObservers attach and detach an AdItemBinder built over
 * this adapter.
 */
package com.velvatia.android.ui.base.recyclerview.telegram;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.CardStubsBinding;
import com.velvatia.android.databinding.TelegramItemBinding2;
import com.velvatia.android.databinding.TelegramItemBinding3;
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

public class TelegramPostAdapter extends BaseRecyclerAdapter<LitePost, TelegramPostAdapter.TelegramItemsViewHolder> {
    /**
     * Built once per adapter so that register and unregister act on the same listener instance.
     */
    private final EventBus.EventListener observer;
    OnPostClickListener listener4;
    /**
     * Weak so the adapter does not keep the post-actions listener reachable; calls through it are
     * skipped once it is collected.
     */
    WeakReference<PostActionListener> listenerRef;
    boolean showChannelInfo;
    private WeakReference<Activity> activityRef;
    private boolean fullWidth;
    private VelvatiaApplication application;
    /**
     * Captured from the application at construction and written back to it before each ad is
     * shown.
     */
    private AdCache adManager;

    public TelegramPostAdapter(Activity activity, List<LitePost> posts, ReceiverName receiverName, boolean enableFullWidth, OnPostClickListener listener2, PostActionListener listener3, boolean showChannelInfo) {
        this.appendItems(withAdSlots(posts));
        this.receiverName = receiverName;
        this.fullWidth = enableFullWidth;
        this.listener4 = listener2;
        this.listenerRef = new WeakReference<>(listener3);
        this.showChannelInfo = showChannelInfo;
        this.activityRef = new WeakReference<>(activity);
        observer = new AdItemBinder(this);
        // activityRef.get() is non-null here only because the activity was just passed in, so the
        // activity argument must not be null.
        this.application = ((VelvatiaApplication)activityRef.get().getApplicationContext());
        this.adManager=application.getSessionManager();
    }

    // Advertise entries are replaced by empty placeholders that get an ad when bound.
    private List<LitePost> withAdSlots(List<LitePost> posts) {
        // Builds a new list of the same length and order, e.g. [A, ad, B] becomes [A,
        // AdvertisePost, B]; the caller's list is only read.
        List<LitePost> res = new ArrayList<>();
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).isAdvertise) {
                res.add(new AdvertisePost(null, null));
            } else {
                res.add(posts.get(i));
            }
        }

        return res;
    }

    @NonNull
    @Override
    public TelegramPostAdapter.TelegramItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same stub layout whatever the viewType; what it shows is decided
        // later in bind.
        CardStubsBinding recyclerLayoutBinding = CardStubsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TelegramPostAdapter.TelegramItemsViewHolder(recyclerLayoutBinding);
    }

    @Override
    public void onViewRecycled(@NonNull final TelegramPostAdapter.TelegramItemsViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void registerObservers() {
        Log.d("observer", "RegisterObservers: telegrampostadapter");
        // Both registrations use the same observer, and unregisterObservers removes exactly these
        // two.
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_2);
    }

    public void unregisterObservers() {
        Log.d("observer", "unRegisterObservers: telegrampostadapter");
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_2);
    }

    /**
     * Reuses one row for ads and posts by keeping both stubs and toggling which one is visible; it
     * also acts as the PostActionListener for its card's view model.
     */
    public class TelegramItemsViewHolder extends BaseViewHolder<LitePost> implements PostActionListener {
        /**
         * The post last passed to bind; the stub inflate listeners read this field, so bind must
         * set it before inflating.
         */
        LitePost post;
        CardStubsBinding binding;

        public TelegramItemsViewHolder(CardStubsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (fullWidth) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.card.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.card.setLayoutParams(params);
                binding.card.requestLayout();
            }
            // A stub fires its inflate listener only on its first inflation, so these set up each
            // view once; later binds call the setup methods directly.
            this.binding.leftStub.setOnInflateListener((stub, binding11) -> setupNativeAd(post, binding11));
            this.binding.rightStub.setOnInflateListener((stub, binding12) -> setupCardView(post, binding12));
        }

        private void setupNativeAd(LitePost post, View binding11) {
            // With no ad config, or with native telegram ads turned off, the ad view is left
            // without an ad.
            if (AdsUtilsTapsellPlus.getAdConfig() == null) return;
            if (AdsUtilsTapsellPlus.getAdConfig().nativeTelegramEnable && post.isAdvertise) {
                TelegramItemBinding2 telegramItemBinding2 = DataBindingUtil.bind(binding11);
                // Stops unless binding succeeded and the post is an AdvertisePost.
                if (telegramItemBinding2 == null || !(post instanceof AdvertisePost)) return;
                // A slot that already holds a TapsellAdPost was filled on an earlier bind, so its
                // ad is shown again without touching the cache.
                if (post instanceof TapsellAdPost) {
                    loadNativeAd(((TapsellAdPost) post), telegramItemBinding2);
                    hideShimmer(telegramItemBinding2);
                } else {
                    if (activityRef == null || activityRef.get() == null) return;
                    // A null result sends the slot down the waiting path below.
                    TapsellPlusAdModel nativeAd = AdCache.pollTelegram();
                    if (nativeAd != null) {
                        TapsellAdPost tapsellAdPost = new TapsellAdPost(nativeAd);
                        // Storing the ad in the list makes the next bind of this position take the
                        // TapsellAdPost branch instead of polling again.
                        replaceItemSilently(tapsellAdPost, getAdapterPosition());
                        loadNativeAd(tapsellAdPost, telegramItemBinding2);
                        hideShimmer(telegramItemBinding2);
                        // A new request follows each ad taken from the cache.
                        TapsellPlusAdManager.getInstance(activityRef.get()).requestTelegram();
                    } else {
                        // No cached ad yet: request one and keep the shimmer placeholder visible.
                        TapsellPlusAdManager.getInstance(activityRef.get()).requestTelegram();
                        // Records this position as an ad slot that still has no ad.
                        addNotLoadedAdsIndex(getAdapterPosition());
                        showShimmer(telegramItemBinding2);
                    }
                }
            }
        }

        private void setupCardView(LitePost post, View binding) {
            // With the activity gone the card stays unbound, since the view model needs a Context.
            if (activityRef == null || activityRef.get() == null) return;
            TelegramItemBinding3 telegramItemBinding3 = DataBindingUtil.bind(binding);
            if (telegramItemBinding3 != null) {
                // A fresh view model per bind; its click listener forwards to listener4, and this
                // holder receives action taps, which showPostActions passes to the weakly held
                // listener.
                telegramItemBinding3.setMessage(new TelegramItemViewModel(activityRef.get(), post, receiverName, new OnPostClickListener() {
                    @Override
                    public void onPostClicked(LitePost post, ReceiverName receiverName) {
                        listener4.onPostClicked(post, receiverName);
                    }
                }, TelegramItemsViewHolder.this, showChannelInfo));
                // Applies the new values now rather than on the next frame, so a recycled row does
                // not briefly show the previous post.
                telegramItemBinding3.executePendingBindings();
            }
        }

        private void showShimmer(TelegramItemBinding2 itemBinding) {
            // The divider view is cast to ShimmerFrameLayout, so the layout must use that type for
            // it.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) itemBinding.divider;
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }


        private void loadNativeAd(TapsellAdPost post, TelegramItemBinding2 itemBinding) {
            try {
                // Writes the captured session manager back to the application before the ad
                // library is called.
                application.setSessionManager(adManager);
                // The ad is drawn into contentLayout with ad_telegram_post_tapsell_plus and chosen
                // by the response id of the stored ad model.
                AdHolder nativeAd = TapsellPlus.createAdHolder(activityRef.get(), itemBinding.contentLayout.contentLayout, R.layout.ad_telegram_post_tapsell_plus);
                TapsellPlus.showNativeAd(activityRef.get(), post.getAdModel().getResponseId(), nativeAd, new AdShowListener() {

                    @Override
                    public void onOpened(TapsellPlusAdModel adModel) {
                        super.onOpened(adModel);
                        Log.i("TapsellPlus", "onOpened: " + adModel.toString());
                    }

                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel);
                        Log.i("TapsellPlus", "onError: " + tapsellPlusErrorModel.getErrorMessage());
                    }
                });
                itemBinding.contentLayout.cardView.setVisibility(View.VISIBLE);
                itemBinding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(e);
                // Any failure drops this row; the removal is posted so it runs after the current
                // bind, and getAdapterPosition is read when the posted task runs.
                getHandler().post(() -> removeItem(getAdapterPosition()));
            }
        }

        private void hideShimmer(TelegramItemBinding2 itemBinding) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) itemBinding.divider;
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }

        @Override
        public void showPostActions(LitePost post) {
            // Receives action taps from the card's view model and does nothing once the listener
            // has been collected.
            if (listenerRef == null || listenerRef.get() == null)
                return;
            listenerRef.get().showPostActions(post);
        }

        @Override
        public void bind(LitePost post, int position) {
            this.post = post;
            if (fullWidth) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.card.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.card.setLayoutParams(params);
                binding.card.requestLayout();
            }

            // getRoot() is null until a stub has been inflated, so the post stub is hidden only if
            // it exists.
            if (post.isAdvertise) {
                if (binding.rightStub.getRoot() != null)
                    binding.rightStub.getRoot().setVisibility(View.GONE);


                // getViewStub() is non-null only before inflation: the first ad bind inflates,
                // which runs setupNativeAd through the listener, and later ad binds reveal the
                // view and set it up directly. E.g. ad, post, ad on one holder: left inflated;
                // right inflated and left hidden; left shown and set up again.
                ViewStub viewStub1 = binding.leftStub.getViewStub();
                if (viewStub1 != null) viewStub1.inflate();
                else if (binding.leftStub.isInflated()) {
                    binding.leftStub.getRoot().setVisibility(View.VISIBLE);
                    setupNativeAd(post, binding.leftStub.getRoot());
                }


            } else {
                if (binding.leftStub.getRoot() != null)
                    binding.leftStub.getRoot().setVisibility(View.GONE);


                // Mirrors the ad path for ordinary posts: the first bind inflates the right stub,
                // and later binds reveal it and rebuild the card's view model.
                ViewStub viewStub = binding.rightStub.getViewStub();
                if (viewStub != null) viewStub.inflate();
                else if (binding.rightStub.isInflated()) {
                    binding.rightStub.getRoot().setVisibility(View.VISIBLE);
                    setupCardView(this.post, binding.rightStub.getRoot());
                }
            }
        }
    }
}
