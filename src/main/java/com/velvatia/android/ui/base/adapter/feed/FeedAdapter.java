/*
 * Feeds an outer RecyclerView whose rows are sections, each PostsWithTypes row holding a nested
 * RecyclerView with its own child adapter. addPostList turns a PostList into rows: top posts go
 * first, after a leading HeaderItem if there is one, and the other groups are appended before any
 * trailing Loading row. getItemViewType maps each row to a type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the holder to a bind method that builds the child
 * adapter and registers its observers; releaseAdapters unregisters them. The Activity and
 * FragmentManager are held weakly, and binding stops once the Activity is gone.
 */
package com.velvatia.android.ui.base.adapter.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.R;
import com.velvatia.android.bookmark.BookmarkFragment;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.others.PostsWithTypes;
import com.velvatia.android.databinding.ButtonBarBinding;
import com.velvatia.android.databinding.ListFragmentBinding;
import com.velvatia.android.databinding.RecyclerBinding;
import com.velvatia.android.databinding.RecyclerBinding2;
import com.velvatia.android.databinding.RecyclerLayoutBinding;
import com.velvatia.android.databinding.RecyclerListBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.adapter.BaseRecyclerAdapter;
import com.velvatia.android.ui.base.adapter.BaseViewHolder;
import com.velvatia.android.ui.base.adapter.OnPostClickListener;
import com.velvatia.android.ui.base.callback.ActionDispatcher;
import com.velvatia.android.ui.base.callback.ActionListener;
import com.velvatia.android.ui.base.callback.PlaceholderViewHolder;
import com.velvatia.android.ui.base.item.PostAdapter;
import com.velvatia.android.ui.base.item.PostListViewHolder;
import com.velvatia.android.ui.base.recyclerview.big_post.BigPostAdapter;
import com.velvatia.android.ui.base.recyclerview.big_post.BigPostListViewHolder;
import com.velvatia.android.ui.base.recyclerview.small_post.SmallPostAdapter;
import com.velvatia.android.ui.base.recyclerview.small_post.SmallPostListHolder;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramPostAdapter;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramPostViewHolder;
import com.velvatia.android.ui.base.recyclerview.telegram.TelegramVerticalPostAdapter;
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterLoadingViewHolder;
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterPostAdapter;
import com.velvatia.android.ui.base.recyclerview.twitter.TwitterPostVerticalAdapter;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Extends the raw BaseRecyclerAdapter, so rows are plain Objects; any row that is not Loading,
 * PlaceholderItem or HeaderItem is cast to PostsWithTypes and throws ClassCastException if it is
 * anything else.
 */
public class FeedAdapter extends BaseRecyclerAdapter implements PostActionListener {

    /**
     * Child adapter of the most recently bound big-post row; each bindBigPosts call replaces it,
     * and getBigPostCount reads it.
     */
    public BigPostAdapter bigPostAdapter;
    /**
     * Child adapter of the most recently bound small-post row, unregistered and replaced on each
     * bindSmallPosts call.
     */
    private SmallPostAdapter smallPostAdapter;
    /**
     * Latest horizontal and vertical Telegram child adapters; bindTelegramPosts overwrites the one
     * for the row's orientation and keeps the other.
     */
    private TelegramPostAdapter telegramAdapter;
    private TelegramVerticalPostAdapter telegramVerticalAdapter;
    /**
     * Latest horizontal and vertical Twitter child adapters, handled the same way by
     * bindTwitterPosts.
     */
    private TwitterPostAdapter twitterAdapter;
    private TwitterPostVerticalAdapter twitterVerticalAdapter;
    /**
     * A single adapter shared by every top-posts row.
     */
    private PostAdapter topPostsAdapter;
    /**
     * Read only when a header holder is created, so it must be set before the first header holder
     * is made.
     */
    private ActionListener sectionListener;
    /**
     * Handed to each child adapter when it is built; replacing it later reaches only adapters
     * built afterwards.
     */
    public OnPostClickListener postClickListener;
    /**
     * Passed to the child adapters; bindBigPosts also compares it with DashboardFragment to decide
     * whether emptyView shows.
     */
    private ReceiverName screenName;

    /**
     * Weak, so the adapter does not keep the Activity alive; once it is cleared, the bind methods
     * return early and onCreateViewHolder returns null.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Passed to child adapters as they are built, so a change shows only in rows bound afterwards.
     */
    private boolean compact = false;
    private AnalyticsLogger analyticsTracker;
    private WeakReference<FragmentManager> fragmentManagerRef;

    /**
     * The activity must be non-null here, because its application context is read at once and cast
     * to VelvatiaApplication.
     */
    public FeedAdapter(Activity activity, int layoutRec, ReceiverName screenName, FragmentManager fragmentManager) {
        super(layoutRec);
        activityRef = new WeakReference<>(activity);
        this.screenName = screenName;
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
        RecyclerView.RecycledViewPool RecyclerViewPool = new RecyclerView.RecycledViewPool();
        // One logger per adapter, used for the screen-view events in the Telegram and Twitter
        // binds.
        analyticsTracker = new AnalyticsLogger();
        ((VelvatiaApplication) activityRef.get().getApplicationContext()).getSessionManager();
    }

    /**
     * Builds a new vertical child adapter from the row's posts on every bind; only the latest
     * small-post adapter is tracked.
     */
    private void bindSmallPosts(SmallPostListHolder holder, int position, ReceiverName fileName) {

        if (activityRef == null || activityRef.get() == null)
            return;

        // The old adapter is unregistered before the field is overwritten, since no other
        // reference to it is kept here for a later unregister.
        if (smallPostAdapter != null)
            smallPostAdapter.unregisterObservers();
        smallPostAdapter = new SmallPostAdapter(activityRef.get(), ((PostsWithTypes) getItem(position)).posts,
                fileName, postClickListener, FeedAdapter.this, isCompact());

        holder.binding.list.setLayoutManager(new LinearLayoutManager(activityRef.get(), RecyclerView.VERTICAL, false));
        holder.binding.list.setAdapter(smallPostAdapter);
        smallPostAdapter.registerObservers();
    }

    /**
     * Rows with no posts return before touching the holder, so a recycled holder keeps whatever it
     * showed last.
     */
    private void bindTelegramPosts(TelegramPostViewHolder holder, int position, boolean verticalItem) {

        if (((PostsWithTypes) getItem(position)).posts.size() == 0)
            return;

        if (activityRef == null || activityRef.get() == null)
            return;

        Activity activity = activityRef.get();

        // verticalItem comes from the row's singleType flag: true gives a vertical list filling
        // the row with zero margins, and false gives a horizontal strip.
        if (verticalItem) {
            analyticsTracker.logScreenView(activity.getBaseContext(), "Telegram_Screen");
            telegramVerticalAdapter = new TelegramVerticalPostAdapter(activity, ((PostsWithTypes) getItem(position)).posts,
                    screenName, verticalItem, postClickListener, FeedAdapter.this, isCompact());

            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            holder.binding.recyclerView.setAdapter(telegramVerticalAdapter);
            holder.binding.emptyText.setVisibility(View.GONE);

            // The cast assumes the root is a direct child of the outer RecyclerView and so carries
            // RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.root.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.binding.root.setLayoutParams(params);
            holder.binding.root.requestLayout();
        } else {
            analyticsTracker.logScreenView(activity.getBaseContext(), "Telegram_Screen");

            telegramAdapter = new TelegramPostAdapter(activity, ((PostsWithTypes) getItem(position)).posts,
                    screenName, verticalItem, postClickListener, FeedAdapter.this, isCompact());

            // reverseLayout is true, so in a left-to-right layout item 0 sits at the right edge of
            // the strip.
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
            holder.binding.recyclerView.setAdapter(telegramAdapter);
        }
        // Both fields are checked, so an adapter kept from an earlier bind in the other
        // orientation is registered again as well.
        if (telegramVerticalAdapter != null)
            telegramVerticalAdapter.registerObservers();
        if (telegramAdapter != null)
            telegramAdapter.registerObservers();
    }

    /**
     * Only the first bind creates the adapter. Each holder gets the layout manager and the snap
     * helper once, while its list has no adapter yet, so the snap helper is never attached twice.
     * Later binds replace the items.
     */
    private void bindTopPosts(PostListViewHolder holder, int position, ReceiverName fileName) {
        if (activityRef == null || activityRef.get() == null)
            return;
        // The first call fixes the listener, fileName and compact flag inside the adapter; later
        // binds only pass the new posts through replaceItems.
        if(topPostsAdapter == null) {
            topPostsAdapter = new PostAdapter(((PostsWithTypes) getItem(position)).posts,
                    fileName, postClickListener, FeedAdapter.this, isCompact());
        } else {
            topPostsAdapter.replaceItems(((PostsWithTypes) getItem(position)).posts);
        }
        if (holder.binding.recyclerView.getAdapter() != topPostsAdapter) {
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get(), RecyclerView.HORIZONTAL, true));

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(holder.binding.recyclerView);

            holder.binding.recyclerView.setAdapter(topPostsAdapter);
        }
    }

    /**
     * Follows the same steps as bindTelegramPosts, with the Twitter adapters and the container
     * view for margins.
     */
    private void bindTwitterPosts(TwitterLoadingViewHolder holder, int position, boolean verticalItem) {
        if (((PostsWithTypes) getItem(position)).posts.size() == 0)
            return;

        if (activityRef == null || activityRef.get() == null)
            return;

        Activity activity = activityRef.get();

        if (verticalItem) {
            analyticsTracker.logScreenView(activity.getBaseContext(), "Twitter_Screen");
            twitterVerticalAdapter = new TwitterPostVerticalAdapter(activity, ((PostsWithTypes) getItem(position)).posts,
                                screenName, verticalItem, postClickListener, FeedAdapter.this, isCompact());

            holder.binding.recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            holder.binding.recycler.setAdapter(twitterVerticalAdapter);

            holder.binding.emptyText.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.container.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.binding.container.setLayoutParams(params);
            holder.binding.container.requestLayout();
        } else {
            analyticsTracker.logScreenView(activity.getBaseContext(), "Twitter_Screen");
            twitterAdapter = new TwitterPostAdapter(activity, ((PostsWithTypes) getItem(position)).posts,
                    screenName, verticalItem, postClickListener, FeedAdapter.this, isCompact());

            holder.binding.recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
            holder.binding.recycler.setAdapter(twitterAdapter);
        }
        if (twitterVerticalAdapter != null)
            twitterVerticalAdapter.registerObservers();
        if (twitterAdapter != null)
            twitterAdapter.registerObservers();
    }

    /**
     * Rebuilds the child adapter on every bind, unregistering the previous one first.
     */
    private void bindBigPosts(BigPostListViewHolder holder, int position, ReceiverName fileName) {

        if (activityRef == null || activityRef.get() == null)
            return;

        if (bigPostAdapter != null)
            bigPostAdapter.unregisterObservers();
        bigPostAdapter = new BigPostAdapter(activityRef.get(), ((PostsWithTypes) getItem(position)).posts,
                fileName, postClickListener, FeedAdapter.this, isCompact());

        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get(), RecyclerView.VERTICAL, false));
        holder.binding.recyclerView.setAdapter(bigPostAdapter);


        // Applies only on the DashboardFragment screen: rows 0 to 2 show emptyView and later rows
        // hide it, so position 2 shows it and position 3 hides it. Other screens leave its
        // visibility as inflated or recycled.
        if(fileName == ReceiverName.DashboardFragment){
            if (position <= 2 && position >= 0) {
                holder.binding.emptyView.setVisibility(View.VISIBLE);
            }else
                holder.binding.emptyView.setVisibility(View.GONE);
        }

        bigPostAdapter.registerObservers();
    }

    public void setSectionListener(ActionListener sectionListener) {
        this.sectionListener = sectionListener;
    }

    /**
     * Affects only child adapters built after the call; the reused top-posts adapter keeps the
     * value it was created with.
     */
    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public boolean isCompact() {
        return compact;
    }

    /**
     * Unregisters observers on the small, big, horizontal Telegram and both Twitter adapters; the
     * fields keep their references.
     */
    public void releaseAdapters(){
        if(smallPostAdapter != null)
            smallPostAdapter.unregisterObservers();
        if(bigPostAdapter != null)
            bigPostAdapter.unregisterObservers();
        if(telegramAdapter != null)
            telegramAdapter.unregisterObservers();
        if(twitterVerticalAdapter != null)
            twitterVerticalAdapter.unregisterObservers();
        if(twitterAdapter != null)
            twitterAdapter.unregisterObservers();
    }

    /**
     * Shows a BookmarkFragment dialog for the post with no tag, and does nothing once the
     * FragmentManager has been cleared.
     */
    @Override
    public void showPostActions(LitePost post) {
        if(fragmentManagerRef != null && fragmentManagerRef.get() != null) {
            BookmarkFragment fragment = BookmarkFragment.newInstance(post);
            fragment.show(fragmentManagerRef.get(), null);
        }
    }

    // View types of the feed sections
    private static final int VIEW_TYPE_BIG_POST = 1;
    /**
     * These must stay distinct from -1, the type BaseRecyclerAdapter returns for a Loading row,
     * which onCreateViewHolder maps to the preloader layout.
     */
    private static final int VIEW_TYPE_SMALL_POST = 2;
    private static final int VIEW_TYPE_HEADER_ITEM = 3;
    private static final int VIEW_TYPE_PLACEHOLDER_ITEM = 4;
    private static final int VIEW_TYPE_FROM_TELEGRAM = 6;
    private static final int VIEW_TYPE_FROM_TWITTER = 7;
    private static final int VIEW_TYPE_TOP_POSTS = 8;


    /**
     * Checks run in order: a Loading row keeps -1, then the two marker classes are tested, and
     * only then is the row cast to PostsWithTypes. For example, a row with source FROM_TWITTER
     * gives 7, while BIG_POST or any source not listed gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (super.getItemViewType(position) == -1)
            return super.getItemViewType(position);

        if (getItem(position) instanceof PlaceholderItem)
            return VIEW_TYPE_PLACEHOLDER_ITEM;

        if (getItem(position) instanceof HeaderItem)
            return VIEW_TYPE_HEADER_ITEM;

        PostsWithTypes postsWithTypes = (PostsWithTypes) getItem(position);

        if (postsWithTypes.source == POST_SOURCE.FROM_TELEGRAM)
            return VIEW_TYPE_FROM_TELEGRAM;

        if (postsWithTypes.source == POST_SOURCE.FROM_TWITTER)
            return VIEW_TYPE_FROM_TWITTER;

        if (postsWithTypes.source == POST_SOURCE.SMALL_POST)
            return VIEW_TYPE_SMALL_POST;

        if (postsWithTypes.source == POST_SOURCE.TOP_POSTS)
            return VIEW_TYPE_TOP_POSTS;

        return VIEW_TYPE_BIG_POST;
    }

    /**
     * Loading, placeholder and header rows match no case and are left unbound, because this
     * replaces the base method that would call holder.bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        long time = System.currentTimeMillis();

        // Switches on the type RecyclerView stored in the holder when it was created for this
        // position.
        switch (holder.getItemViewType()) {

            case VIEW_TYPE_FROM_TELEGRAM:
                bindTelegramPosts((TelegramPostViewHolder) holder, position, ((PostsWithTypes) getItem(position)).singleType);
                break;

            case VIEW_TYPE_FROM_TWITTER:
                bindTwitterPosts((TwitterLoadingViewHolder) holder, position, ((PostsWithTypes) getItem(position)).singleType);
                break;

            case VIEW_TYPE_SMALL_POST:
                bindSmallPosts((SmallPostListHolder) holder, position, screenName);
                break;

            case VIEW_TYPE_BIG_POST:
                bindBigPosts((BigPostListViewHolder) holder, position, screenName);
                break;

            case VIEW_TYPE_TOP_POSTS:
                bindTopPosts((PostListViewHolder) holder, position, screenName);
                break;
        }

    }

    /**
     * With a HeaderItem at row 0, the top posts go to row 1, replacing a top-posts row already
     * there, and the method returns without adding any other group. Otherwise a top-posts row at 0
     * is replaced, the new one is inserted at 0, and each non-empty group is appended as one row.
     * For example, [Header, TopPosts, Loading] becomes [Header, newTopPosts, Loading].
     */
    public void addPostList(PostList data) {

        long start = System.currentTimeMillis();
        if (data.topPost != null && data.topPost.size() > 0) {

            // isEmptyOrLoading is tested first because getItemViewType(0) on an empty list would
            // throw from getItem(0).
            if(!isEmptyOrLoading() && getItemViewType(0) == VIEW_TYPE_HEADER_ITEM){
                if(getItemCount() > 1){
                    if(getItemViewType(1) == VIEW_TYPE_TOP_POSTS) {
                        removeItem(1);
                        insertItem(new PostsWithTypes(POST_SOURCE.TOP_POSTS, data.topPost, true), 1);
                    } else
                        insertItem(new PostsWithTypes(POST_SOURCE.TOP_POSTS, data.topPost, true), 1);
                } else
                    insertItem(new PostsWithTypes(POST_SOURCE.TOP_POSTS, data.topPost, true), 1);
                return;
            }else {
                if (!isEmptyOrLoading() && getItemViewType(0) == VIEW_TYPE_TOP_POSTS) {
                    removeItem(0);
                }
                insertItem(new PostsWithTypes(POST_SOURCE.TOP_POSTS, data.topPost, true), 0);
            }
        }

        // With ads disabled the WithoutAds variants of each list are used. appendItem puts each
        // row before a trailing Loading row, so the loader stays last.
        if (data.bigWeb != null && data.bigWeb.size()> 0) {
            if (!AdsUtilsTapsellPlus.isAdsEnabled()) {
                appendItem(new PostsWithTypes(POST_SOURCE.BIG_POST, data.getBigWebWithoutAds(), true));
            } else
                appendItem(new PostsWithTypes(POST_SOURCE.BIG_POST, data.bigWeb, true));
        }

        if (data.smallWeb != null && data.smallWeb.size() > 0) {
            if (!AdsUtilsTapsellPlus.isAdsEnabled()) {
                appendItem(new PostsWithTypes(POST_SOURCE.SMALL_POST, data.getSmallWebWithoutAds(), true));
            } else
                appendItem(new PostsWithTypes(POST_SOURCE.SMALL_POST, data.smallWeb, true));
        }


        // For Telegram and Twitter rows the orientation flag comes from fromTelegram and
        // fromTwitter instead of being fixed to true.
        if (data.telegram != null && data.telegram.size() > 0) {
            if (!AdsUtilsTapsellPlus.isAdsEnabled()) {
                appendItem(new PostsWithTypes(POST_SOURCE.FROM_TELEGRAM, data.getTelegramWithoutAds(), data.fromTelegram()));
            } else
                appendItem(new PostsWithTypes(POST_SOURCE.FROM_TELEGRAM, data.telegram, data.fromTelegram()));
        }

        if (data.twitter != null && data.twitter.size() > 0) {
            if (!AdsUtilsTapsellPlus.isAdsEnabled()) {
                appendItem(new PostsWithTypes(POST_SOURCE.FROM_TWITTER, data.getTwitterWithoutAds(), data.fromTwitter()));
            } else
                appendItem(new PostsWithTypes(POST_SOURCE.FROM_TWITTER, data.twitter, data.fromTwitter()));
        }
    }

    /**
     * Counts the items of the most recently bound big-post row only, and returns 0 before any
     * big-post bind.
     */
    public int getBigPostCount() {
        if (bigPostAdapter != null)
            return bigPostAdapter.getItemCount();
        else return 0;
    }


    /**
     * Marker row drawn with the placeholder layout; removeLoadingItem and
     * addItemReplacingPlaceholder treat a trailing one as removable.
     */
    public static class PlaceholderItem {
    }

    /**
     * Marker row for the button bar; addPostList puts top posts right after it.
     */
    public static class HeaderItem {
    }

    /**
     * Returns null, not a holder, when the Activity is gone.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (activityRef == null || activityRef.get() == null)
            return null;
        switch (viewType) {
            case -1:
                // loading item layout
                return new BaseViewHolder.NoOpViewHolder(LayoutInflater.from(activityRef.get())
                        .inflate(R.layout.preloader_item, parent, false));

            case VIEW_TYPE_PLACEHOLDER_ITEM:
                return new BaseViewHolder.NoOpViewHolder(LayoutInflater.from(activityRef.get())
                        .inflate(R.layout.view_placeholder_item, parent, false));

            // sectionListener is wrapped in an ActionDispatcher and applied at once by
            // executePendingBindings; header rows are never bound later, so the listener is fixed
            // when the holder is created.
            case VIEW_TYPE_HEADER_ITEM:
                ButtonBarBinding buttonBarBinding = ButtonBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                buttonBarBinding.setItem(new ActionDispatcher(sectionListener));
                PlaceholderViewHolder headerHolder = new PlaceholderViewHolder(buttonBarBinding);
                buttonBarBinding.executePendingBindings();
                return headerHolder;

            case VIEW_TYPE_FROM_TELEGRAM:
                RecyclerLayoutBinding recyclerLayoutBinding = RecyclerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TelegramPostViewHolder(recyclerLayoutBinding);

            case VIEW_TYPE_FROM_TWITTER:
                RecyclerBinding recyclerBinding = RecyclerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TwitterLoadingViewHolder(recyclerBinding);

            case VIEW_TYPE_SMALL_POST:
                RecyclerBinding2 recyclerBinding2 = RecyclerBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SmallPostListHolder(recyclerBinding2);

            case VIEW_TYPE_TOP_POSTS:
                RecyclerListBinding recyclerListBinding = RecyclerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PostListViewHolder(recyclerListBinding);

            // Type 1 and any type not listed above get the big-post layout.
            default:
                ListFragmentBinding listFragmentBinding = ListFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BigPostListViewHolder(listFragmentBinding);
        }
    }

    /**
     * Only child adapters created after this call receive the new listener.
     */
    public void setPostClickListener(OnPostClickListener feedAdapter) {
        this.postClickListener = feedAdapter;
    }
}
