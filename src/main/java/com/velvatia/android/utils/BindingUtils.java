/*
 * Data-binding adapters used from layouts. They slide views in or out, refill RecyclerView
 * adapters from bound lists, load images through Glide and load content into web views. Each list
 * binder casts the RecyclerView's current adapter to one exact type: a different type throws
 * ClassCastException, and a missing adapter makes the call a no-op. The image and web loaders read
 * AppConfig.loadingImageState; when it is true, post and team images are not fetched, their parent
 * view is hidden, and web views block network images. Several binders share the attribute name
 * "adapter", and data binding picks among them by the type of the bound value.
 */
package com.velvatia.android.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.ForeignChannel;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.Notification;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.model.others.Comment;
import com.velvatia.android.data.model.others.PostsWithTypes;
import com.velvatia.android.data.model.others.WeatherInfo;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.data.model.others.match_detail.MatchEvent;
import com.velvatia.android.data.model.others.match_detail.MatchFact;
import com.velvatia.android.data.model.others.match_detail.MatchHistory;
import com.velvatia.android.ui.comment.adapter.CommentAdapter;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.full_image_view.FullImageViewModel;
import com.velvatia.android.ui.interest.adapter.InterestAdapter;
import com.velvatia.android.ui.language.foreign_news.ForeignChannelAdapter;
import com.velvatia.android.ui.live_score.stage.StageAdapter;
import com.velvatia.android.ui.main.explore.ExploreTagAdapter;
import com.velvatia.android.ui.main.following.feed.ChannelFeedAdapter;
import com.velvatia.android.ui.main.following.followed.FollowedChannelAdapter;
import com.velvatia.android.ui.match_detail.adapters.MatchEventAdapter;
import com.velvatia.android.ui.match_detail.adapters.MatchFactAdapter;
import com.velvatia.android.ui.match_detail.adapters.MatchHistoryAdapter;
import com.velvatia.android.ui.post_details.related.RelatedPostAdapter;
import com.velvatia.android.ui.post_details_new.PostDetailWebView;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BindingUtils {

    /**
     * Duration in milliseconds shared by the four slide animations.
     */
    private static int animationDuration = 500;

    @BindingAdapter("slideToLeftHidden")
    public static void slideOutToLeft(View view, boolean slideOutToLeft) {
        // Slides the view 1000 pixels left of its place, and sets GONE in the same call rather
        // than when the animation ends. A false value does nothing, so this method never shows the
        // view again; slideFromLeftShow does that.
        if (view != null && slideOutToLeft) {
            TranslateAnimation animation = new TranslateAnimation(0.0f, -1000, 0, 0.0f);
            animation.setDuration(animationDuration);
            view.startAnimation(animation);
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("slideToRightHidden")
    public static void slideOutToRight(View view, boolean slideOutToRight) {
        if (view != null && slideOutToRight) {
            // Mirror of slideOutToLeft, moving 1000 pixels to the right.
            TranslateAnimation animation = new TranslateAnimation(0.0f, 1000, 0, 0.0f);
            animation.setDuration(animationDuration);
            view.startAnimation(animation);
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("bigInterestAdapter")
    public static void bindBigInterestAdapter(RecyclerView recyclerView, List<Interest> interests) {
        InterestAdapter adapter = (InterestAdapter) recyclerView.getAdapter();
        // Replace pattern used by most list binders below: clear, then append the whole list. A
        // null or empty list leaves the current items in place, so an empty result does not empty
        // the view here.
        if (adapter != null && interests != null && interests.size() > 0) {
            adapter.clear();
            adapter.appendItems(interests);
        }
    }

    @BindingAdapter("suggestionChannelsAdapter")
    public static void bindSuggestionChannelsAdapter(RecyclerView recyclerView, List<SuggestedChannel> channels) {
        FollowedChannelAdapter adapter = (FollowedChannelAdapter) recyclerView.getAdapter();
        if (adapter != null && channels != null && channels.size() > 0) {
            adapter.clear();
            // The adapter receives a read-only view of the bound list rather than the list itself.
            adapter.appendItems(Collections.unmodifiableList(channels));
        }
    }

    @BindingAdapter("app:adapter")
    public static void bindCommentAdapter(RecyclerView recyclerView, List<Comment> comments) {
        CommentAdapter adapter = (CommentAdapter) recyclerView.getAdapter();
        // Unlike the interest binders, an empty comment list passes the check and clears the
        // adapter.
        if (adapter != null && comments != null) {
            adapter.clear();
            adapter.appendItems(comments);
        }
    }

    @BindingAdapter("adapter")
    public static void bindExploreTagAdapter(RecyclerView recyclerView, List<ExploreTag> tags) {
        ExploreTagAdapter adapter = (ExploreTagAdapter) recyclerView.getAdapter();
        if (adapter != null && tags != null && tags.size() > 0) {
            adapter.clear();
            adapter.appendItems(tags);
        }
    }

    @BindingAdapter("foreignChannelAdapter")
    public static void bindForeignChannelAdapter(RecyclerView recyclerView, List<ForeignChannel> channels) {
        ForeignChannelAdapter adapter = (ForeignChannelAdapter) recyclerView.getAdapter();
        // An empty list also clears the adapter here.
        if (adapter != null && channels != null) {
            adapter.clear();
            adapter.appendItems(channels);
        }
    }

    @BindingAdapter("adapter")
    public static void bindStageAdapter(RecyclerView recyclerView, List<Stage> stages) {
        StageAdapter adapter = (StageAdapter) recyclerView.getAdapter();
        if (adapter != null && stages != null && stages.size() > 0) {
            adapter.clear();
            adapter.appendItems(stages);
        }
    }

    @BindingAdapter("eventAdapter")
    public static void bindMatchEventAdapter(RecyclerView recyclerView, List<MatchEvent> events) {
        MatchEventAdapter adapter = (MatchEventAdapter) recyclerView.getAdapter();

        if (adapter != null && events != null && events.size() > 0) {
            adapter.clear();
            adapter.appendItems(events);
        }
    }

    @BindingAdapter("factAdapter")
    public static void bindMatchFactAdapter(RecyclerView recyclerView, List<MatchFact> facts) {
        MatchFactAdapter adapter = (MatchFactAdapter) recyclerView.getAdapter();
        if (adapter != null && facts != null && facts.size() > 0) {
            adapter.clear();
            adapter.appendItems(facts);
        }
    }

    @BindingAdapter("adapter")
    public static void bindMatchHistoryAdapter(RecyclerView recyclerView, List<MatchHistory> matches) {
        MatchHistoryAdapter adapter = (MatchHistoryAdapter) recyclerView.getAdapter();
        if (adapter != null && matches != null && matches.size() > 0) {
            adapter.clear();
            adapter.appendItems(matches);
        }
    }

    @BindingAdapter("notifAdapter")
    public static void bindNotificationAdapter(RecyclerView recyclerView, List<Notification> notifications) {
        FeedAdapter adapter = (FeedAdapter) recyclerView.getAdapter();
        if (adapter != null && notifications != null) {
            // An adapter that reports isEmptyOrLoading is not cleared first; any other adapter is.
            // All notifications go in as one PostsWithTypes item of source SMALL_POST built from a
            // copy of the list, so later changes to the bound list do not reach the adapter. An
            // empty list still adds that item.
            if (!adapter.isEmptyOrLoading()) {
                adapter.clear();
            }
            adapter.appendItem(new PostsWithTypes(POST_SOURCE.SMALL_POST, new ArrayList<>(notifications), true));
        }
    }

    @BindingAdapter("adapter")
    public static void bindPostListAdapter(RecyclerView recyclerView, PostList postList) {
        FeedAdapter adapter = (FeedAdapter) recyclerView.getAdapter();
        if (adapter != null && postList != null) {
            // Nothing is cleared here; each non-null PostList goes straight to addPostList.
            adapter.addPostList(postList);
        }
    }

    @BindingAdapter("relatedAdapter")
    public static void bindRelatedPostAdapter(RecyclerView recyclerView, List<LitePost> relatedArr) {
        RelatedPostAdapter adapter = (RelatedPostAdapter) recyclerView.getAdapter();
        // An empty list also clears the related posts.
        if (adapter != null && relatedArr != null) {
            adapter.clear();
            adapter.appendItems(relatedArr);
        }
    }

    @BindingAdapter("adapter")
    public static void bindMainInterestAdapter(RecyclerView recyclerView, List<Interest> interests) {
        // The fully qualified name selects the profile InterestAdapter, a different class from the
        // InterestAdapter imported above.
        com.velvatia.android.ui.main.profile.interests.InterestAdapter adapter = (com.velvatia.android.ui.main.profile.interests.InterestAdapter) recyclerView.getAdapter();
        if (adapter != null && interests != null && interests.size() > 0) {
            adapter.clear();
            adapter.appendItems(interests);
        }
    }

    @BindingAdapter("myFollowingAdapter")
    public static void bindMyFollowingAdapter(RecyclerView recyclerView, List<Channel> channels) {
        ChannelFeedAdapter adapter = (ChannelFeedAdapter) recyclerView.getAdapter();
        // A non-empty list replaces the items, and a null or empty list clears them. So this
        // adapter always matches the bound value, unlike most binders here.
        if (adapter != null && channels != null && channels.size() > 0) {
            adapter.clear();
            adapter.appendItems(channels);
        }

        //empty adapter
        if (adapter != null && (channels == null || channels.size() == 0)) {
            adapter.clear();
        }
    }

    @BindingAdapter("app:post")
    public static void bindPostWebView(PostDetailWebView postDetailWebView, LitePost post) {
        if (post == null) return;
        postDetailWebView.setPost(post);
        // The view model is updated only when the view's context is itself a PostDetailsActivity,
        // not a wrapper around one. It is told whether the post is not an instant-view post.
        if (postDetailWebView.getContext() instanceof PostDetailsActivity) {
            ((PostDetailsActivity) postDetailWebView.getContext()).getViewModel().setNotInstantView(!postDetailWebView.isInstantViewPost());
        }
    }

    @BindingAdapter({"bind:fullSizeImageUrl", "bind:fullSizeImageViewModel"})
    public static void bindFullSizeImage(ImageView imageView, String imageUrl, FullImageViewModel viewModel) {
        // Returns when the view model is null.
        if (viewModel == null) return;
        // Whether the image loads or fails, the uploading flag and the save button are cleared 500
        // ms later, through a Handler on the calling thread's looper. Both callbacks return false,
        // so Glide still does its own handling: it sets the drawable or shows the error.
        Glide.with(imageView)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.setUploading(false);
                                viewModel.setShowSaveButton(false);
                            }
                        }, 500);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.setUploading(false);
                                viewModel.setShowSaveButton(false);
                            }
                        }, 500);
                        return false;
                    }
                })
                .into(imageView);
    }


    @BindingAdapter("loadHtmlUrl")
    public static void loadHtmlUrl(WebView webView, String url) {
        // A null URL returns before any web view setting changes.
        if (url == null) return;

        // JavaScript is turned on for each page loaded here. Network images are blocked while
        // AppConfig.loadingImageState is true.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(AppConfig.loadingImageState);
        webView.loadUrl(url);

    }

    @BindingAdapter("loadLocalHtmlContent")
    public static void loadLocalHtmlContent(WebView webView, String body) {
        if (body == null) return;

        webView.getSettings().setJavaScriptEnabled(true);

        // The body string is rendered directly as UTF-8 HTML instead of being fetched.
        webView.loadDataWithBaseURL("", body, "text/html", "UTF-8", "");
    }

    @BindingAdapter("detailsPostImageUrl")
    public static void bindDetailsPostImage(ImageView imageView, String imageUrl) {
        if (imageUrl == null) return;

        // Loads at full size with no override. When image loading is off, the parent view is
        // hidden instead.
        if (!AppConfig.loadingImageState) {
            Glide.with(imageView)
                    .load(imageUrl)
                    .into(imageView);
        } else {
            ((View) imageView.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Shares the imageUrl attribute with loadImageUrl; data binding picks this method for int
     * values, such as a drawable resource id.
     */
    @BindingAdapter("imageUrl")
    public static void loadResourceImage(ImageView imageView, int resource) {
        Glide.with(imageView).load(resource)
                .into(imageView);
    }

    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView imageView, String imageUrl) {

        if (imageUrl == null) return;

        // A numeric value is treated as a drawable resource id
        try {
            // If isNumeric accepts text that parseInt rejects, such as a run of digits beyond int
            // range, the exception is swallowed and the text loads as a URL.
            if (StringUtils.isNumeric(imageUrl)) {
                int resourceId = Integer.parseInt(imageUrl);
                loadResourceImage(imageView, resourceId);
                return;
            }

        } catch (NumberFormatException e) {

        }

        RequestOptions requestOptions = new RequestOptions();
        // Decodes center-cropped at a third of the screen size. For example, a 1080 by 2400
        // display gives a 360 by 800 target; integer division drops any remainder.
        requestOptions.centerCrop().override(ResourceHelper.getDisplayMetrics2().widthPixels / 3,
                ResourceHelper.getDisplayMetrics2().heightPixels / 3);

        Glide.with(imageView).load(imageUrl).apply(requestOptions).into(imageView);
    }

    @BindingAdapter("postImageUrl")
    public static void loadPostImage(ImageView imageView, String imageUrl) {
        // With image loading on, decodes center-cropped at half the screen size, for example 540
        // by 1200 on a 1080 by 2400 display. With it off, the parent view is hidden.
        if (!AppConfig.loadingImageState) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().override(ResourceHelper.getDisplayMetrics2().widthPixels / 2,
                    ResourceHelper.getDisplayMetrics2().heightPixels / 2);

            Glide.with(imageView)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            ((View) imageView.getParent()).setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:teamLogoImageUrl")
    public static void loadTeamLogoImage(ImageView imageView, String imageUrl) {
        // Same sizing and hiding as loadPostImage.
        if (!AppConfig.loadingImageState) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().override(ResourceHelper.getDisplayMetrics2().widthPixels / 2,
                    ResourceHelper.getDisplayMetrics2().heightPixels / 2);

            Glide.with(imageView)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            ((View) imageView.getParent()).setVisibility(View.GONE);
        }
    }

    @BindingAdapter("slideFromLeftShow")
    public static void slideInFromLeft(View view, boolean slideInFromLeft) {
        // Slides in from 1000 pixels left to the view's place, and makes it VISIBLE in the same
        // call. A false value leaves the view as it is.
        if (view != null && slideInFromLeft) {
            TranslateAnimation animation = new TranslateAnimation(-1000, 0, 0.0f, 0.0f);
            animation.setDuration(animationDuration);
            view.startAnimation(animation);
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("slideFromRightShow")
    public static void slideInFromRight(View view, boolean slideInFromRight) {
        if (view != null && slideInFromRight) {
            // Mirror of slideInFromLeft, starting 1000 pixels to the right.
            TranslateAnimation animation = new TranslateAnimation(1000, 0, 0.0f, 0.0f);
            animation.setDuration(animationDuration);
            view.startAnimation(animation);
            view.setVisibility(View.VISIBLE);
        }
    }


    @BindingAdapter("weatherAdapter")
    public static void bindWeatherAdapter(RecyclerView recyclerView, List<WeatherInfo> weatherInfos) {

    }
}
