/*
 * Supplies a RecyclerView with vertical telegram cards, some of whose slots show TapsellPlus
 * native ads. Advertise posts in the input become empty AdvertisePost slots. Each row holds a
 * first stub for ads and a second stub for post cards, and bind shows one and hides the other. An
 * ad slot takes an ad from AdCache.pollBig, stores it back into the list and requests another, or
 * shows a shimmer and records its position when none is returned. registerObservers subscribes an
 * AdItemBinder over this adapter to two event-bus ids.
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
import com.velvatia.android.databinding.CardStubBinding;
import com.velvatia.android.databinding.TelegramCardBinding;
import com.velvatia.android.databinding.TelegramListBinding2;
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

public class TelegramVerticalPostAdapter extends BaseRecyclerAdapter<LitePost, TelegramVerticalPostAdapter.TelegramItemsViewHolder> {
    /**
     * One listener instance per adapter, registered for both event ids.
     */
    private final EventBus.EventListener observer;
    OnPostClickListener listener5;
    /**
     * Held weakly; action taps are dropped once the listener has been collected.
     */
    WeakReference<PostActionListener> listenerRef;
    boolean showChannelInfo;
    private WeakReference<Activity> activityRef;
    private boolean fullWidth;
    private VelvatiaApplication application;
    /**
     * Read from the application here and set back on it before every ad is shown.
     */
    private AdCache adManager;

    public TelegramVerticalPostAdapter(Activity activity, List<LitePost> posts, ReceiverName receiverName, boolean enableFullWidth, OnPostClickListener listener2, PostActionListener listener3, boolean showChannelInfo) {
        this.appendItems(withAdSlots(posts));
        this.receiverName = receiverName;
        this.fullWidth = enableFullWidth;
        this.listener5 = listener2;
        this.listenerRef = new WeakReference<>(listener3);
        this.showChannelInfo = showChannelInfo;
        this.activityRef = new WeakReference<>(activity);
        observer = new AdItemBinder(this);
        // The activity must be non-null, since it is dereferenced right away to reach the
        // application.
        this.application = ((VelvatiaApplication)activityRef.get().getApplicationContext());;
        this.adManager=application.getSessionManager();
    }

    // Advertise entries are replaced by empty placeholders that get an ad when bound.
    private List<LitePost> withAdSlots(List<LitePost> posts) {
        // Keeps length and order, e.g. [ad, A] becomes [AdvertisePost, A]; the input list is only
        // read.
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
    public TelegramItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One stub layout serves every row; bind chooses which stub to show.
        CardStubBinding recyclerLayoutBinding = CardStubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TelegramItemsViewHolder(recyclerLayoutBinding);
    }

    @Override
    public void onViewRecycled(@NonNull final TelegramItemsViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void registerObservers() {
        Log.d("observer", "RegisterObservers: telegramverticalpostadapter");
        // The same observer is registered under both ids.
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_2);
    }


    /**
     * Shares one row between ad and post content by keeping both stubs, and forwards its card's
     * action taps as the PostActionListener.
     */
    public class TelegramItemsViewHolder extends BaseViewHolder<LitePost> implements PostActionListener {
        /**
         * Set at the start of bind; the inflate listeners read it, so it must be assigned before
         * either stub inflates.
         */
        LitePost post;
        CardStubBinding binding;

        public TelegramItemsViewHolder(CardStubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The cast requires the card's layout params to be RecyclerView.LayoutParams.
            if (fullWidth) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.card.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.card.setLayoutParams(params);
                binding.card.requestLayout();
            }

            // These fire only on each stub's first inflation; after that bind calls the setup
            // methods itself.
            this.binding.firstStub.setOnInflateListener((stub, binding11) -> setupNativeAd(post, binding11));
            this.binding.secondStub.setOnInflateListener((stub, binding12) -> setupCardView(post, binding12));
        }

        private void setupNativeAd(LitePost post, View binding11) {
            // Leaves the ad view empty when there is no ad config or native telegram ads are
            // turned off.
            if (AdsUtilsTapsellPlus.getAdConfig() == null) return;
            if (AdsUtilsTapsellPlus.getAdConfig().nativeTelegramEnable && post.isAdvertise) {
                TelegramListBinding2 telegramListBinding2 = DataBindingUtil.bind(binding11);
                // Continues only for a bound view and an AdvertisePost.
                if (telegramListBinding2 == null || !(post instanceof AdvertisePost)) return;
                // A TapsellAdPost here was stored on an earlier bind, so its ad is reused and the
                // cache is left alone.
                if (post instanceof TapsellAdPost) {
                    loadNativeAd(((TapsellAdPost) post), telegramListBinding2);
                    hideShimmer(telegramListBinding2);
                } else {
                    if (activityRef == null || activityRef.get() == null) return;
                    // A null ad leads to the waiting path with the shimmer.
                    TapsellPlusAdModel nativeAd = AdCache.pollBig();
                    if (nativeAd != null) {
                        TapsellAdPost tapsellAdPost = new TapsellAdPost(nativeAd);
                        // Puts the ad into the list so rebinding this position reuses it rather
                        // than polling the cache again.
                        replaceItemSilently(tapsellAdPost, getAdapterPosition());
                        loadNativeAd(tapsellAdPost, telegramListBinding2);
                        hideShimmer(telegramListBinding2);

                        // A new big-ad request follows each ad taken from the cache.
                        TapsellPlusAdManager.getInstance(activityRef.get()).requestBig();
                    } else {
                        // No cached ad yet: request one and keep the shimmer placeholder visible.
                        TapsellPlusAdManager.getInstance(activityRef.get()).requestBig();
                        // Marks this position as an ad slot still without an ad.
                        addNotLoadedAdsIndex(getAdapterPosition());
                        showShimmer(telegramListBinding2);
                    }
                }
            }
        }

        private void setupCardView(LitePost post, View binding) {
            // Skips binding when the activity has been collected, since the view model needs a
            // Context.
            if (activityRef == null || activityRef.get() == null) return;
            TelegramCardBinding telegramCardBinding = DataBindingUtil.bind(binding);
            if (telegramCardBinding != null) {
                // A new view model on every bind; clicks go to listener5 and action taps come back
                // to this holder.
                telegramCardBinding.setViewModel(new TelegramItemViewModel(activityRef.get(), post, receiverName, new OnPostClickListener() {
                    @Override
                    public void onPostClicked(LitePost post, ReceiverName receiverName) {
                        listener5.onPostClicked(post, receiverName);
                    }
                }, TelegramItemsViewHolder.this, showChannelInfo));
                // Flushes bindings immediately so a reused row shows the new post at once.
                telegramCardBinding.executePendingBindings();
            }
        }

        private void showShimmer(TelegramListBinding2 itemBinding) {
            // Requires the divider view to be a ShimmerFrameLayout.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) itemBinding.divider;
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }

        private void loadNativeAd(TapsellAdPost post, TelegramListBinding2 itemBinding) {
            try {
                // Restores the session manager captured at construction before calling the ad
                // library.
                application.setSessionManager(adManager);
                // The ad is drawn into footerLayout.leftContainer with
                // ad_telegram_vertical_tapsell_plus.
                AdHolder nativeAd = TapsellPlus.createAdHolder(activityRef.get(), itemBinding.footerLayout.leftContainer, R.layout.ad_telegram_vertical_tapsell_plus);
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
                // rightContainer is shown only if showNativeAd returned without throwing.
                itemBinding.footerLayout.rightContainer.setVisibility(View.VISIBLE);
                itemBinding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(e);
                // On any failure the row is removed later through the handler, and its position is
                // read when that task runs.
                getHandler().post(() -> removeItem(getAdapterPosition()));
            }
        }

        private void hideShimmer(TelegramListBinding2 itemBinding) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) itemBinding.divider;
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }

        @Override
        public void showPostActions(LitePost post) {
            // Ignores the tap if the listener is no longer reachable.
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
            if (post.isAdvertise) {
                // Hides the post stub only if it has already been inflated, since getRoot() is
                // null before that.
                if (binding.secondStub.getRoot() != null)
                    binding.secondStub.getRoot().setVisibility(View.GONE);

                // Inflates the ad stub on its first use, which triggers setupNativeAd; once
                // inflated, the view is revealed and setupNativeAd is called directly, so each ad
                // bind sets up the slot.
                ViewStub viewStub1 = binding.firstStub.getViewStub();
                if (viewStub1 != null) viewStub1.inflate();
                else if (binding.firstStub.isInflated()) {
                    binding.firstStub.getRoot().setVisibility(View.VISIBLE);
                    setupNativeAd(post, binding.firstStub.getRoot());
                }
            } else {
                if (binding.firstStub.getRoot() != null)
                    binding.firstStub.getRoot().setVisibility(View.GONE);

                // Same pattern for posts: first inflation builds the card through the listener,
                // and later binds show the view and rebuild its view model.
                ViewStub viewStub = binding.secondStub.getViewStub();
                if (viewStub != null) viewStub.inflate();
                else if (binding.secondStub.isInflated()) {
                    binding.secondStub.getRoot().setVisibility(View.VISIBLE);
                    setupCardView(this.post, binding.secondStub.getRoot());
                }
            }
        }
    }
}
