/*
 * Shows related posts in a list that mixes in native ad slots. Each batch passed to appendItems
 * gets one ad placeholder, and every flagged item is swapped for an empty AdvertisePost. Each row
 * is one layout holding two ViewStubs: the first is inflated for ads and the second for posts. An
 * ad row takes a cached ad from AdCache, swaps itself for a TapsellAdPost holding that ad, and
 * asks the ad manager to refill the cache; if the cache is empty, it shimmers and records its
 * position instead. registerObservers and unregisterObservers add and remove the AdItemBinder on
 * the event bus.
 */
package com.velvatia.android.ui.post_details.related;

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
import com.velvatia.android.databinding.RelatedPostBinding;
import com.velvatia.android.databinding.RelatedPostsBinding2;
import com.velvatia.android.databinding.ViewStubHolderBinding;
import com.velvatia.android.ui.base.AdItemBinder;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnItemSelectedListener;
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

public class RelatedPostAdapter extends BaseRecyclerAdapter<LitePost, RelatedPostAdapter.RelatedPostViewHolder> {

    /**
     * Observer built around this adapter; it is subscribed to EVENT_ID_2 and EVENT_ID_3 only
     * between registerObservers and unregisterObservers.
     */
    private final EventBus.EventListener adObserver;
    private WeakReference<Activity> activityRef;
    /**
     * Session manager read from the application at construction; loadNativeAd sets it back on the
     * application before each ad is shown.
     */
    private AdCache adManager;
    private VelvatiaApplication application;

    /**
     * The activity must still be alive when the adapter is built, because its application context
     * is read right away; after that only a weak reference is kept.
     */
    public RelatedPostAdapter(Activity activity, int layoutId, ReceiverName receiverName) {
        super(layoutId);
        this.receiverName = receiverName;
        this.activityRef = new WeakReference<>(activity);
        adObserver = new AdItemBinder(this);
        this.application = ((VelvatiaApplication) activityRef.get().getApplicationContext());
        this.adManager = application.getSessionManager();
    }

    // Puts a native ad slot in the middle of the list (or after a single item)
    private List<LitePost> insertAdPlaceholder(List<LitePost> posts) {
        // Without a loaded ad config no placeholder is added and the list is returned unchanged.
        if (AdsUtilsTapsellPlus.getAdConfig() == null) {
            return posts;
        }
        // The list is changed in place, so it must be mutable, and the caller's list also gains
        // the placeholder; an empty list gets no ad.
        if (AdsUtilsTapsellPlus.getAdConfig().nativeRelatedEnable &&
                posts.size() != 0) {
            LitePost advertisePost = new LitePost();
            advertisePost.isAdvertise = true;
            // The middle index is size / 2: for 5 posts the ad goes in at index 2, giving p0, p1,
            // ad, p2, p3, p4. For one post size / 2 would be 0 and put the ad first, so index 1
            // places it after the post.
            if (posts.size() != 1) {
                posts.add(posts.size() / 2, advertisePost);
            } else {
                posts.add(1, advertisePost);
            }
        }
        return posts;
    }

    /**
     * Returns a new list in which every item flagged isAdvertise becomes an empty AdvertisePost,
     * whether it is the new placeholder or was already in the input; the view holder treats such
     * an item as a slot still waiting for an ad.
     */
    private List<LitePost> withAdPlaceholders(List<LitePost> posts) {
        List<LitePost> temp = new ArrayList<>();
        insertAdPlaceholder(posts);

        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).isAdvertise) {
                temp.add(new AdvertisePost(null, null));
            } else {
                temp.add(posts.get(i));
            }
        }
        return temp;
    }

    @NonNull
    @Override
    public RelatedPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewStubHolderBinding binding = ViewStubHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RelatedPostViewHolder(binding);
    }

    public void registerObservers() {
        Log.d("observer", "RegisterObservers: Relatedpostadapter");
        EventBus.getInstance().register(adObserver, EventBus.EVENT_ID_3);
        EventBus.getInstance().register(adObserver, EventBus.EVENT_ID_2);
    }

    public void unregisterObservers() {
        Log.d("observer", "UnRegisterObservers: Relatedpostadapter");
        EventBus.getInstance().unregister(adObserver, EventBus.EVENT_ID_3);
        EventBus.getInstance().unregister(adObserver, EventBus.EVENT_ID_2);
    }

    @Override
    public void appendItems(List<LitePost> items) {
        super.appendItems(withAdPlaceholders(items));
    }

    /**
     * Single items get no extra ad slot; an item flagged as an ad is only swapped for an empty
     * AdvertisePost, so it binds the same way as slots added by appendItems.
     */
    @Override
    public void appendItem(LitePost item) {
        super.appendItem(item.isAdvertise ? new AdvertisePost(null, null) :
                item);
    }

    @Override
    public void insertItem(LitePost item, int position) {
        super.insertItem(item.isAdvertise ? new AdvertisePost(null, null) :
                item, position);
    }

    /**
     * Each holder can show either kind of row: bind makes one stub visible and hides the other.
     * The content is filled in by the inflate listener the first time and by a direct call on
     * later binds.
     */
    public class RelatedPostViewHolder extends BaseViewHolder<LitePost> implements OnItemSelectedListener<LitePost> {

        ViewStubHolderBinding binding;
        LitePost post;

        public RelatedPostViewHolder(ViewStubHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both listeners read the post field at inflate time, so bind must set post before
            // inflating a stub.
            binding.stubFirst.setOnInflateListener((stub, inflated) -> showNativeAd(post, inflated));
            this.binding.stubSecond.setOnInflateListener((stub, inflated)
                    -> bindRelatedPost(post, inflated));
        }

        /**
         * Placeholders are resolved here: a TapsellAdPost is shown as it is, while a bare
         * AdvertisePost tries to claim an ad from the cache.
         */
        private void showNativeAd(LitePost post, View inflated) {
            if (AdsUtilsTapsellPlus.getAdConfig() == null) {
                return;
            }

            if (AdsUtilsTapsellPlus.getAdConfig().nativeRelatedEnable && post.isAdvertise) {
                RelatedPostsBinding2 binding = DataBindingUtil.bind(inflated);
                if (binding == null) {
                    return;
                }
                if (post instanceof AdvertisePost) {
                    if (post instanceof TapsellAdPost) {
                        loadNativeAd(((TapsellAdPost) post), binding);
                        hideShimmer(binding);

                    } else if (activityRef != null && activityRef.get() != null) {
                        // pollRelated takes the ad out of the cache, so each cached ad is shown in
                        // only one row.
                        TapsellPlusAdModel tapsellPlusAdModel = AdCache.pollRelated();
                        if (tapsellPlusAdModel != null) {
                            TapsellAdPost tapsellAdPost = new TapsellAdPost(tapsellPlusAdModel);
                            // Replacing the placeholder with the TapsellAdPost makes a later bind
                            // of this row show the same ad instead of polling a new one.
                            replaceItemSilently(tapsellAdPost, getAdapterPosition());
                            loadNativeAd((tapsellAdPost), binding);
                            hideShimmer(binding);
                            // The cache has just lost one ad, so another related ad is requested
                            // to refill it.
                            TapsellPlusAdManager.getInstance((Activity) activityRef.get()).requestRelated();

                        } else {
                            // No cached ad yet: request one and keep the placeholder shimmering
                            TapsellPlusAdManager.getInstance((Activity) activityRef.get()).requestRelated();
                            // The position is recorded in the base adapter's list of ad slots that
                            // have no ad yet, and the shimmer stays on as the loading state.
                            addNotLoadedAdsIndex(getAdapterPosition());
                            showShimmer(binding);
                        }
                    }
                }


            }
        }

        /**
         * Binds a normal post through a new RelatedPostItemViewModel and passes this holder as the
         * click listener, so clicks come back through onItemSelected.
         */
        private void bindRelatedPost(LitePost post, View inflated) {
            if (activityRef == null) {
                return;
            }
            RelatedPostBinding binding = DataBindingUtil.bind(inflated);
            if (binding != null) {
                binding.setViewModel(new RelatedPostItemViewModel(activityRef.get(),
                        post, this));
                binding.executePendingBindings();
            }
        }

        private void showShimmer(RelatedPostsBinding2 binding) {
            // The divider view in this layout is the shimmer container, hence the cast.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) binding.divider;
            shimmerLayout.startShimmer();
            shimmerLayout.setVisibility(View.VISIBLE);
        }

        private void loadNativeAd(TapsellAdPost tapsellAdPost, RelatedPostsBinding2 binding) {
            try {
                // The session manager captured in the constructor is put back on the application
                // before the ad SDK is called.
                application.setSessionManager(adManager);
                // The ad is rendered into primaryContainer with the related-post native template,
                // using the response id of the cached ad.
                AdHolder localAdHolder = TapsellPlus.createAdHolder((Activity) activityRef.get(), binding.headerBinding.primaryContainer, R.layout.native_ad_template_related_posts);

                TapsellPlus.showNativeAd((Activity) activityRef.get(), tapsellAdPost.getAdModel().getResponseId(), localAdHolder, new AdShowListener() {
                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel);
                        Log.i("TapsellPlus", "onError: " + tapsellPlusErrorModel.getErrorMessage());
                    }

                    @Override
                    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onOpened(tapsellPlusAdModel);
                        Log.i("TapsellPlus", "onOpened: " + tapsellPlusAdModel.toString());
                    }
                });

                binding.headerBinding.secondaryContainer.setVisibility(View.VISIBLE);
                binding.executePendingBindings();

            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.logException(e);
                // On any failure the ad row is removed. Posting the removal to the handler defers
                // it until after the current bind, rather than changing the list in the middle of
                // binding.
                getHandler().post(() -> removeItem(getAdapterPosition()));
            }
        }

        private void hideShimmer(RelatedPostsBinding2 binding) {
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) binding.divider;
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        }

        @Override
        public void bind(LitePost item, int pos) {
            // Stored first because the inflate listeners and the direct calls below all read this
            // field.
            this.post = item;
            if (item.isAdvertise) {
                if (binding.stubSecond.getRoot() != null) {
                    binding.stubSecond.getRoot().setVisibility(View.GONE);
                }
                // A non-null ViewStub means the stub was never inflated, and inflating it fires
                // the listener that fills it in. Once inflated, the stub is reused and its content
                // is refreshed by a direct call.
                if (binding.stubFirst.getViewStub() != null) {
                    binding.stubFirst.getViewStub().inflate();
                } else if (binding.stubFirst.isInflated()) {
                    binding.stubFirst.getRoot().setVisibility(View.VISIBLE);
                    showNativeAd(this.post, binding.stubFirst.getRoot());
                }
            } else {
                if (binding.stubFirst.getRoot() != null) {
                    binding.stubFirst.getRoot().setVisibility(View.GONE);
                }
                if (binding.stubSecond.getViewStub() != null) {
                    binding.stubSecond.getViewStub().inflate();
                } else if (binding.stubSecond.isInflated()) {
                    binding.stubSecond.getRoot().setVisibility(View.VISIBLE);
                    bindRelatedPost(this.post, binding.stubSecond.getRoot());
                }
            }
        }

        @Override
        public void onItemSelected(LitePost item, int position) {
            // The position argument is ignored because the view model always passes 0; the
            // holder's current adapter position is sent instead.
            getListener().onItemSelected(item, getAdapterPosition());
        }
    }
}
