/*
 * Adapts a list of LitePost items to a RecyclerView whose rows are cards with two view stubs: the
 * right stub shows a regular post through TwitterItemViewModel and the left stub shows a native ad
 * in the vertical template. Advertise entries are replaced by empty AdvertisePost placeholders
 * when the adapter is built. When an ad slot is filled, an ad from AdCache.pollBig takes the
 * placeholder's place as a TapsellAdPost; with an empty cache the position is recorded and a
 * shimmer is shown. registerObservers and unregisterObservers attach and detach an AdItemBinder
 * for two EventBus event ids and should be called in pairs.
 */
package com.velvatia.android.ui.base.recyclerview.twitter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.R;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.databinding.CardStubBinding2;
import com.velvatia.android.databinding.TwitterItemBinding2;
import com.velvatia.android.databinding.TwitterItemBinding4;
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

public class TwitterPostVerticalAdapter  extends BaseRecyclerAdapter<LitePost, TwitterPostVerticalAdapter.TwitterItemsViewHolder> {
    /**
     * When true, each card is widened to the list's width at holder creation and again in bind.
     */
    private boolean fullWidth;
    OnPostClickListener clickListener;
    /**
     * Weak so this adapter does not keep the post-actions listener alive; a cleared reference
     * makes showPostActions a no-op.
     */
    WeakReference<PostActionListener> callbackRef;
    boolean showActions;
    /**
     * Weak so the activity can be collected; ad and content setup stop early once it is gone.
     */
    private WeakReference<Activity> activityRef;
    private EventBus.EventListener observer;
    private VelvatiaApplication app;
    /**
     * Taken from the application at construction and set back on it before each ad is shown.
     */
    private AdCache adsManager;

    public TwitterPostVerticalAdapter(
            Activity activity,
            List<LitePost> posts,
            ReceiverName receiverName,
            boolean fullWidth,
            OnPostClickListener clickListener,
            PostActionListener postActionListener,
            boolean showActions) {

        // Conversion keeps the item count, so positions line up with the input: [ad, A] becomes
        // [placeholder, A].
        appendItems(insertAdPlaceholders(posts));
        this.receiverName = receiverName;
        this.fullWidth = fullWidth;
        this.clickListener = clickListener;
        this.callbackRef = new WeakReference<>(postActionListener);
        this.showActions= showActions;
        this.activityRef= new WeakReference<>(activity);
        // Only built here; it gets events once registerObservers has run.
        observer = new AdItemBinder(this);
        // activity must be non-null and its application context a VelvatiaApplication, because the
        // reference is dereferenced at once.
        app = (VelvatiaApplication) this.activityRef.get().getApplicationContext();
        adsManager = app.getSessionManager();
    }

    // Advertise entries become empty placeholders; the actual ad is attached when the item is bound.
    private List<LitePost> insertAdPlaceholders(List<LitePost> posts) {
        // An empty input returns an empty list; a null list throws at posts.size().
        List<LitePost> finalList = new ArrayList<>();
        for (int i = 0; i < posts.size(); i++)
            if (posts.get(i).isAdvertise) finalList.add(new AdvertisePost(null,null));
            else finalList.add(posts.get(i));
        
        return finalList;
    }

    @NonNull
    @Override
    public TwitterItemsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // All rows share one layout regardless of view type; bind picks which stub is visible.
        CardStubBinding2 binding = CardStubBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        
        
        return new TwitterItemsViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull TwitterItemsViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void registerObservers() {
        // Registers one observer for two event ids; unregisterObservers removes the same pair.
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_2);
    }

    public void unregisterObservers() {
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_2);
    }

    /**
     * Fills one card and acts as the PostActionListener of the view model it creates, passing
     * actions on to the adapter's weak callback.
     */
    public class TwitterItemsViewHolder extends BaseViewHolder<LitePost>  implements PostActionListener {
        CardStubBinding2 binding;
        /**
         * Assigned in bind before a stub is inflated, since the inflate listeners read this field.
         */
        LitePost currentPost;
        public TwitterItemsViewHolder(CardStubBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            if (fullWidth) {
                // The cast holds only when the card is the view attached to the RecyclerView;
                // otherwise it throws ClassCastException.
                ViewGroup.MarginLayoutParams params =
                        (RecyclerView.LayoutParams) itemView.card.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.card.setLayoutParams(params);
                itemView.card.requestLayout();
            }


            // These listeners fire on each stub's single inflation; subsequent binds of this
            // holder call the setup methods directly.
            binding.leftStub.setOnInflateListener((stub, view) -> setupNativeAd(currentPost, view));
            binding.rightStub.setOnInflateListener((stub, view) -> setupItemContent(currentPost, view));

        }

        private void setupNativeAd(LitePost currentPost, View view) {
            // Stops when there is no ad config, native ads for this layout are turned off, or the
            // item is not an advertise entry.
            if(AdsUtilsTapsellPlus.getAdConfig() == null) return;
            if (!AdsUtilsTapsellPlus.getAdConfig().nativeTwitterEnable || !currentPost.isAdvertise)return;
            TwitterItemBinding4 adBinding = DataBindingUtil.bind(view);

            if (adBinding == null)return;
            if (currentPost instanceof AdvertisePost){

                // A TapsellAdPost already holds a loaded ad, so no cache lookup is needed.
                if (currentPost instanceof TapsellAdPost) {
                    showTapsellAd(((TapsellAdPost)currentPost), adBinding);
                    hideShimmer(adBinding);


                } else {
                    if (activityRef != null && activityRef.get() != null ){

                        // pollBig removes one cached ad; writing it into the list at this position
                        // means rebinding the item shows the same ad instead of polling again.
                        TapsellPlusAdModel ad= AdCache.pollBig();
                        if (ad != null){

                            TapsellAdPost tapsellAdPost = new TapsellAdPost((ad));
                            replaceItemSilently(tapsellAdPost,getAdapterPosition());
                            showTapsellAd(tapsellAdPost, adBinding);
                            hideShimmer(adBinding);
                            // Asks for a replacement so the cache is refilled after one ad was
                            // used.
                            TapsellPlusAdManager.getInstance(activityRef.get()).requestBig();


                        }else {
                            // Empty cache: an ad is requested, this position is recorded and a
                            // shimmer fills the slot until then.
                            TapsellPlusAdManager.getInstance(activityRef.get()).requestBig();
                            addNotLoadedAdsIndex(getAdapterPosition());
                            showShimmer(adBinding);

                        }
                    }

                }
            }
        }

        private void setupItemContent(LitePost currentPost, View view) {
            if(activityRef == null || activityRef.get() == null)return;
            TwitterItemBinding2 itemBinding = DataBindingUtil.bind(view);

            if (itemBinding == null)return;
            // A fresh view model per bind; taps reach the adapter's clickListener and actions
            // return through this holder's showPostActions.
            itemBinding.setItem(new TwitterItemViewModel(activityRef.get(),currentPost, receiverName, new OnPostClickListener() {
                @Override
                public void onPostClicked(LitePost post, ReceiverName receiverName) {
                    clickListener.onPostClicked(post,receiverName);
                }
            }, this,showActions));
            // Binds immediately instead of on the next frame, so a reused view does not flash the
            // previous post.
            itemBinding.executePendingBindings();
        }

        private void showShimmer(TwitterItemBinding4 adBinding) {
            // The divider view in the ad layout must be a ShimmerFrameLayout for this cast to
            // succeed.
            ShimmerFrameLayout shimmerFrameLayout  = (ShimmerFrameLayout) adBinding.divider;
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }

        private void showTapsellAd(TapsellAdPost currentItem, TwitterItemBinding4 adBinding){
            try {
                app.setSessionManager(adsManager);
                // Renders the ad into footer.frameTop using the vertical native template; the show
                // listener only logs.
                AdHolder adHolder = TapsellPlus.createAdHolder(activityRef.get(),adBinding.footer.frameTop, R.layout.template_native_twitter_vertical);
                TapsellPlus.showNativeAd(activityRef.get(), currentItem.getAdModel().getResponseId(), adHolder, new AdShowListener() {
                    @Override
                    public void onError(TapsellPlusErrorModel error) {
                        super.onError(error);
                        Log.i("TapsellPlus", "onError: " + error.getErrorMessage());

                    }

                    @Override
                    public void onOpened(TapsellPlusAdModel adModel) {
                        super.onOpened(adModel);
                        Log.i("TapsellPlus", "onOpened: " + adModel.toString());
                    }
                });
                adBinding.footer.frameBottom.setVisibility(View.VISIBLE);
                adBinding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(e);
                // On any failure the ad row is removed; posting it to the handler runs the removal
                // after this bind call rather than during it.
                getHandler().post(() -> removeItem(getAdapterPosition()));
            }
        }

        private void hideShimmer(TwitterItemBinding4 adBinding) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) adBinding.divider;
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }

        @Override
        public void showPostActions(LitePost post) {
            // Ignored when no listener was given or it has already been collected.
            if (callbackRef == null || callbackRef.get() == null )return;
            callbackRef.get().showPostActions(post);
        }

        @Override
        public void bind(LitePost item, int position) {
            LitePost currentItem = item;
            // Set before any inflate below, because the inflate listeners read currentPost.
            this.currentPost = currentItem;

            if (fullWidth) {
                ViewGroup.MarginLayoutParams params =
                        (RecyclerView.LayoutParams) binding.card.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.card.setLayoutParams(params);
                binding.card.requestLayout();
            }

            
            if (currentItem.isAdvertise){
                // getRoot stays null until the stub is inflated, so the right stub is hidden only
                // if this holder showed a post earlier.
                if (binding.rightStub.getRoot() != null ){
                    binding.rightStub.getRoot().setVisibility(View.GONE);
                }

                // A non-null ViewStub means the left stub is still uninflated and inflating it
                // calls setupNativeAd through its listener; after that, the existing view is shown
                // and set up directly.
                if(binding.leftStub.getViewStub() != null )
                    binding.leftStub.getViewStub().inflate();
                else if (binding.leftStub.isInflated()) {
                    binding.leftStub.getRoot().setVisibility(View.VISIBLE);
                    setupNativeAd(item, binding.leftStub.getRoot());
                }
                
            } else {
                if (binding.leftStub.getRoot() != null ){
                    binding.leftStub.getRoot().setVisibility(View.GONE);
                }

                // The right stub follows the same rule: inflate on first use, reuse and refill
                // afterwards.
                if(binding.rightStub.getViewStub() != null )
                    binding.rightStub.getViewStub().inflate();
                else if (binding.rightStub.isInflated()) {
                    binding.rightStub.getRoot().setVisibility(View.VISIBLE);
                    setupItemContent(currentPost, binding.rightStub.getRoot());
                }
            }

        }


    }



}
