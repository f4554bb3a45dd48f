/*
 * Adapts a list of LitePost items to a RecyclerView in which every row is one card with two view
 * stubs: the header stub shows a regular post through TwitterItemViewModel and the footer stub
 * shows a native ad. The constructor turns each advertise entry into an empty AdvertisePost
 * placeholder. bind then inflates or reuses the stub that fits the item; filling an ad slot swaps
 * the placeholder for a TapsellAdPost taken from AdCache.pollTwitter, or records the position and
 * shows a shimmer when the cache is empty. registerObservers and unregisterObservers subscribe and
 * drop an AdItemBinder built on this adapter for two EventBus event ids, so the calls should be
 * paired.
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
import com.velvatia.android.databinding.ContainerBinding2;
import com.velvatia.android.databinding.TwitterItemBinding;
import com.velvatia.android.databinding.ViewStubCardBinding;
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

public class TwitterPostAdapter extends BaseRecyclerAdapter<LitePost, TwitterPostAdapter.TwitterItemsViewHolder> {
    /**
     * When true, each card is stretched to the list's width, both in the holder constructor and in
     * bind.
     */
    private boolean fullWidth;
    OnPostClickListener clickListener;
    /**
     * Held weakly so the adapter does not keep the post-actions listener reachable; once cleared,
     * showPostActions does nothing.
     */
    WeakReference<PostActionListener> callbackRef;
    boolean showActions;
    /**
     * Weak so the adapter does not keep the activity alive; ad and content setup return early once
     * it is cleared.
     */
    private WeakReference<Activity> activityRef;
    private EventBus.EventListener observer;
    private VelvatiaApplication app;
    /**
     * Read from the application in the constructor and written back to it before each ad is shown
     * in showTapsellAd.
     */
    private AdCache adsManager;

    public TwitterPostAdapter(
            Activity activity,
            List<LitePost> posts,
            ReceiverName receiverName,
            boolean fullWidth,
            OnPostClickListener clickListener,
            PostActionListener postActionListener,
            boolean showActions) {

        // Items are converted before being appended and the count is kept, so positions match the
        // input: [A, ad, B] becomes [A, placeholder, B].
        appendItems(insertAdPlaceholders(posts));
        this.receiverName = receiverName;
        this.fullWidth = fullWidth;
        this.clickListener = clickListener;
        this.callbackRef = new WeakReference<>(postActionListener);
        this.showActions= showActions;
        this.activityRef= new WeakReference<>(activity);
        // The binder is only created here; it receives events only after registerObservers.
        observer = new AdItemBinder(this);
        // activity must be non-null and its application context a VelvatiaApplication, because the
        // weak reference is read at once with no null check.
        app = (VelvatiaApplication) this.activityRef.get().getApplicationContext();
        adsManager = app.getSessionManager();
    }

    // Advertise entries become empty placeholders; the actual ad is attached when the item is bound.
    private List<LitePost> insertAdPlaceholders(List<LitePost> posts) {
        // An empty input gives an empty list; a null list throws at posts.size().
        List<LitePost> finalList = new ArrayList<>();
        for (int i = 0; i < posts.size(); i++)
            if (posts.get(i).isAdvertise) finalList.add(new AdvertisePost(null,null));
            else finalList.add(posts.get(i));
        
        return finalList;
    }

    @NonNull
    @Override
    public TwitterItemsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored: every holder gets the same two-stub card, and bind decides
        // which stub is shown.
        ViewStubCardBinding binding = ViewStubCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        
        
        return new TwitterItemsViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull TwitterItemsViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void registerObservers() {
        Log.d("observer", "RegisterObservers: twitterpostadapter");
        // Subscribes the same observer to two event ids; unregisterObservers removes these same
        // two.
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().register(observer, EventBus.EVENT_ID_2);
    }

    public void unregisterObservers() {
        Log.d("observer", "unRegisterObservers: twitterpostadapter");
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_3);
        EventBus.getInstance().unregister(observer, EventBus.EVENT_ID_2);
    }

    /**
     * Fills one card; it implements PostActionListener so the view model it creates reports
     * actions back through the adapter's weak callback.
     */
    public class TwitterItemsViewHolder extends BaseViewHolder<LitePost>  implements PostActionListener {
        ViewStubCardBinding binding;
        /**
         * Set by bind before any stub is inflated, because the inflate listeners read this field
         * rather than the bound item.
         */
        LitePost currentPost;
        public TwitterItemsViewHolder(ViewStubCardBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            if (fullWidth) {
                // The cast requires the card to be the view attached to the RecyclerView;
                // otherwise it throws ClassCastException.
                ViewGroup.MarginLayoutParams params =
                        (RecyclerView.LayoutParams) itemView.cardView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.cardView.setLayoutParams(params);
                itemView.cardView.requestLayout();
            }


            // A ViewStub inflates only once, so these listeners handle the first fill; later binds
            // of the same holder call setupNativeAd or setupItemContent directly.
            binding.footerStub.setOnInflateListener((stub, view) -> setupNativeAd(currentPost, view));
            binding.headerStub.setOnInflateListener((stub, view) -> setupItemContent(currentPost, view));

        }

        private void setupNativeAd(LitePost currentPost, View view) {
            // Returns without touching the view when no ad config is loaded, native ads for this
            // layout are turned off, or the item is not an advertise entry.
            if(AdsUtilsTapsellPlus.getAdConfig() == null) return;
            if (!AdsUtilsTapsellPlus.getAdConfig().nativeTwitterEnable || !currentPost.isAdvertise)return;
            ContainerBinding2 adBinding = DataBindingUtil.bind(view);

            if (adBinding == null)return;
            if (currentPost instanceof AdvertisePost){

                // A TapsellAdPost already carries a loaded ad, so it is shown with no cache
                // lookup.
                if (currentPost instanceof TapsellAdPost) {
                    showTapsellAd(((TapsellAdPost)currentPost), adBinding);
                    hideShimmer(adBinding);


                } else {
                    if (activityRef != null && activityRef.get() != null ){

                        // pollTwitter takes one cached ad; replacing the placeholder at this
                        // position makes a later bind of the same item take the branch above
                        // instead of polling again.
                        TapsellPlusAdModel ad= AdCache.pollTwitter();
                        if (ad != null){

                            TapsellAdPost tapsellAdPost = new TapsellAdPost((ad));
                            replaceItemSilently(tapsellAdPost,getAdapterPosition());
                            showTapsellAd(tapsellAdPost, adBinding);
                            hideShimmer(adBinding);
                            // Requests another ad to refill the cache after one was consumed.
                            TapsellPlusAdManager.getInstance(activityRef.get()).requestTwitter();


                        }else {
                            // No ad was cached: a new one is requested, the position is recorded
                            // and the slot shows a shimmer meanwhile.
                            TapsellPlusAdManager.getInstance(activityRef.get()).requestTwitter();
                            addNotLoadedAdsIndex(getAdapterPosition());
                            showShimmer(adBinding);

                        }
                    }

                }
            }
        }

        private void setupItemContent(LitePost currentPost, View view) {
            if(activityRef == null || activityRef.get() == null)return;
            TwitterItemBinding itemBinding = DataBindingUtil.bind(view);

            if (itemBinding == null)return;
            // The view model is rebuilt on every bind; taps go to the adapter's clickListener and
            // post actions come back through this holder's showPostActions.
            itemBinding.setTweet(new TwitterItemViewModel(activityRef.get(),currentPost, receiverName, new OnPostClickListener() {
                @Override
                public void onPostClicked(LitePost post, ReceiverName receiverName) {
                    clickListener.onPostClicked(post,receiverName);
                }
            }, this,showActions));
            // Applies the bindings now rather than on the next frame, so a recycled view does not
            // briefly show the previous post.
            itemBinding.executePendingBindings();
        }

        private void showShimmer(ContainerBinding2 adBinding) {
            // The ad layout's divider view must be a ShimmerFrameLayout for this cast.
            ShimmerFrameLayout shimmerFrameLayout  = (ShimmerFrameLayout) adBinding.divider;
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }

        private void showTapsellAd(TapsellAdPost currentItem, ContainerBinding2 adBinding){
            try {
                app.setSessionManager(adsManager);
                // The ad is rendered into frameTop with the compact native template; the show
                // listener only logs errors and opens.
                AdHolder adHolder = TapsellPlus.createAdHolder(activityRef.get(),adBinding.listBinding.frameTop, R.layout.template_native_twitter_min);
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
                adBinding.listBinding.frameBottom.setVisibility(View.VISIBLE);
                adBinding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(e);
                // Any failure drops the ad row; the removal is posted so it runs after the current
                // bind call instead of changing the list while it is being bound.
                getHandler().post(() -> removeItem(getAdapterPosition()));
            }
        }

        private void hideShimmer(ContainerBinding2 adBinding) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) adBinding.divider;
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }

        @Override
        public void showPostActions(LitePost post) {
            // Does nothing when no listener was given or it has been collected.
            if (callbackRef == null || callbackRef.get() == null )return;
            callbackRef.get().showPostActions(post);
        }

        @Override
        public void bind(LitePost item, int position) {
            LitePost currentItem = item;
            // Stored first because inflating a stub below triggers a listener that reads
            // currentPost.
            this.currentPost = currentItem;

            if (fullWidth) {
                ViewGroup.MarginLayoutParams params =
                        (RecyclerView.LayoutParams) binding.cardView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.cardView.setLayoutParams(params);
                binding.cardView.requestLayout();
            }

            
            if (currentItem.isAdvertise){
                // getRoot is null until the stub has been inflated, so the header is hidden only
                // if this holder showed a post before.
                if (binding.headerStub.getRoot() != null ){
                    binding.headerStub.getRoot().setVisibility(View.GONE);
                }

                // A non-null ViewStub means the footer was never inflated; inflating it runs the
                // listener that calls setupNativeAd. Once inflated, the same view is made visible
                // and filled directly.
                if(binding.footerStub.getViewStub() != null )
                    binding.footerStub.getViewStub().inflate();
                else if (binding.footerStub.isInflated()) {
                    binding.footerStub.getRoot().setVisibility(View.VISIBLE);
                    setupNativeAd(item, binding.footerStub.getRoot());
                }
                
            } else {
                if (binding.footerStub.getRoot() != null ){
                    binding.footerStub.getRoot().setVisibility(View.GONE);
                }

                // Same pattern for the header: the first bind inflates it and the listener calls
                // setupItemContent, later binds reuse the inflated view.
                if(binding.headerStub.getViewStub() != null )
                    binding.headerStub.getViewStub().inflate();
                else if (binding.headerStub.isInflated()) {
                    binding.headerStub.getRoot().setVisibility(View.VISIBLE);
                    setupItemContent(currentPost, binding.headerStub.getRoot());
                }
            }

        }


    }



}
