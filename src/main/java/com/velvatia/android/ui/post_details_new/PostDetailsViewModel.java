/*
 * Holds the state of the post details screen. A post arrives through setPost and is either bound
 * at once or first fetched from the server. bindPost then spreads its title, image, content,
 * channel and bookmark data over LiveData fields that the screen observes. Follow and bookmark
 * clicks change local state first, then call the server through DataManager and save or undo the
 * change in the local database. Every Rx subscription goes into one CompositeDisposable, which is
 * cleared in onCleared. Click handlers read currentPost without a null check, so setPost must run
 * first; LiveData writes made on the io scheduler use postValue.
 */
package com.velvatia.android.ui.post_details_new;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.EmptyResultSetException;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.enums.POST_SOURCE;
import com.velvatia.android.data.enums.POST_TYPE;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.Post;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.utils.rx.SchedulerProvider;
import com.velvatia.android.utils.AdTracker;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.ResponseObserver;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PostDetailsViewModel extends ViewModel {


    /**
     * Collects every subscription made here so onCleared can dispose of any request still running
     * when the ViewModel is discarded.
     */
    private final CompositeDisposable disposables;
    private final DataManager dataManager;
    private final MutableLiveData<Boolean> followButtonEnabled;
    private final MutableLiveData<LitePost> openPostEvent;
    private final MutableLiveData<String> channelImage;
    private final MutableLiveData<Boolean> hasOriginalLink;
    private final JsonRequestBodyMaker requestBodyMaker;
    private final MutableLiveData<String> commentCount;
    private final MutableLiveData<Long> channelId;
    private final MutableLiveData<Boolean> loginRequired;
    private final MutableLiveData<Boolean> fullscreen;
    private final MutableLiveData<Boolean> sharePrompt;
    private final SchedulerProvider schedulerProvider;
    private final MutableLiveData<String> imageUrl;
    private final MutableLiveData<Boolean> imageVisible;
    private final MutableLiveData<LitePost> post;
    private final MutableLiveData<Boolean> webViewLoading;
    private final MutableLiveData<Boolean> progressVisible;
    private final MutableLiveData<Boolean> bookmarked;
    private final MutableLiveData<LitePost> videoPost;
    private final MutableLiveData<String> title;
    private final MutableLiveData<String> htmlTitle;
    private final MutableLiveData<LitePost> shareEvent;
    private final MutableLiveData<Boolean> titleVisible;
    private final MutableLiveData<Date> creationDate;
    private final MutableLiveData<String> channelName;
    private  final MutableLiveData<Boolean> loadError;
    private final MutableLiveData<String> content;
    private final MutableLiveData<Boolean> pageLoaded;
    private final MutableLiveData<Boolean> channelFollowed;
    public MutableLiveData<Boolean> blocked;
    /**
     * Sent with every post-details request; getReferrer substitutes "NoValue" while this is null.
     */
    private String referrer;
    /**
     * Filled only by onChannelLoaded from the local database; onFollowClicked does nothing until
     * it is set.
     */
    private Channel channel;
    /**
     * Set by setPost and bindPost and dereferenced directly by the click handlers, applyHtmlStyle
     * and onVideoOpened.
     */
    private LitePost currentPost;
    public final MutableLiveData<Boolean> toolbarVisible;

    /**
     * Bookmark list cached by loadBookmarks on the io scheduler; saveBookmarks appends to it and
     * saves the whole list.
     */
    private List<BookmarkPost> bookmarks;
    private final MutableLiveData<Boolean> showChannelInfo;

    /**
     * Chooses the dark or light style in applyHtmlStyle during bindPost, so setNightMode must be
     * called before setPost to take effect.
     */
    private boolean nightMode;
    private final MutableLiveData<Boolean> initialLoading;

    /**
     * Time of the last accepted loadPostDetails call, used for its 300 ms debounce.
     */
    private long lastLoadTime = 0;

    /**
     * Most LiveData start without a value. fullscreen, sharePrompt and pageLoaded start false and
     * initialLoading starts true, so the Boolean unboxing in toggleFullscreen and isFullscreen
     * never meets null.
     */
    public PostDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.requestBodyMaker = requestBodyMaker;
        disposables = new CompositeDisposable();
        channelImage = new MutableLiveData<>();
        channelName = new MutableLiveData<>();
        channelFollowed = new MutableLiveData<>();
        initialLoading = new MutableLiveData<>();
        bookmarked = new MutableLiveData<>();
        imageVisible = new MutableLiveData<>();

        imageUrl = new MutableLiveData<>();
        showChannelInfo = new MutableLiveData<>();
        title = new MutableLiveData<>();

        htmlTitle = new MutableLiveData<>();
        titleVisible = new MutableLiveData<>();
        post = new MutableLiveData<>();
        hasOriginalLink = new MutableLiveData<>();
        commentCount = new MutableLiveData<>();
        creationDate = new MutableLiveData<>();
        content = new MutableLiveData<>();
        shareEvent = new MutableLiveData<>();
        loginRequired = new MutableLiveData<>();
        openPostEvent = new MutableLiveData<>();
        initialLoading.setValue(true);
        loadError = new MutableLiveData<>();
        webViewLoading = new MutableLiveData<>();
        progressVisible = new MutableLiveData<>();
        channelId = new MutableLiveData<>();
        sharePrompt = new MutableLiveData<>(false);
        followButtonEnabled = new MutableLiveData<>();
        videoPost = new MutableLiveData<>();

        fullscreen = new MutableLiveData<>(false);

        pageLoaded = new MutableLiveData<>(false);
        blocked = new MutableLiveData<>();

        toolbarVisible = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }


    public LiveData<Boolean> getLoadError() {
        return loadError;
    }

    /**
     * Unboxes the current value, which the constructor seeds with false.
     */
    public void toggleFullscreen() {
        setFullscreenValue(!fullscreen.getValue());
    }

    public LiveData<Boolean> getHasOriginalLink() {
        return hasOriginalLink;
    }

    public LiveData<Boolean> getBookmarked() {
        return bookmarked;
    }

    public LiveData<Boolean> getWebViewLoading() {
        return webViewLoading;
    }

    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public LiveData<Boolean> getFollowButtonEnabled() {
        return followButtonEnabled;
    }

    public LiveData<Boolean> getFullscreen() {
        return fullscreen;
    }

    public boolean isFullscreen() {
        return fullscreen.getValue();
    }

    public LiveData<Boolean> getLoginRequired() {
        return loginRequired;
    }

    public LiveData<String> getContent() {
        return content;
    }

    public LiveData<String> getImageUrl() {
        return imageUrl;
    }

    public LiveData<LitePost> getPost() {
        return post;
    }

    public String getReferrer() {
        return null != this.referrer ? this.referrer : "NoValue";
    }

    public LiveData<Date> getCreationDate() {
        return this.creationDate;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<LitePost> getVideoPost() {
        return videoPost;
    }

    public LiveData<Boolean> getBlocked() {
        return blocked;
    }

    public LiveData<LitePost> getOpenPostEvent() {
        return openPostEvent;
    }

    public MutableLiveData<Boolean> getPageLoaded() {
        return pageLoaded;
    }

    public LiveData<LitePost> getShareEvent() {
        return shareEvent;
    }

    public LiveData<Boolean> getImageVisible() {
        return imageVisible;
    }

    public LiveData<Boolean> getTitleVisible() {
        return titleVisible;
    }

    public LiveData<Boolean> getShowChannelInfo() {
        return showChannelInfo;
    }

    public MutableLiveData<Boolean> getSharePrompt() {
        return sharePrompt;
    }

    public LiveData<String> getHtmlTitle() {
        return htmlTitle;
    }

    /**
     * Without a stored mobile number, the screen is asked for a login. Otherwise the local flag is
     * flipped first and its new value picks the server action. For example, bookmarkByMe false
     * becomes true, and toggleBookmark(true) adds the bookmark.
     */
    public void onBookmarkClicked() {
        if (dataManager.getMyMobileNumber() == null) {
            loginRequired.setValue(true);
        } else {
            setBookmarkedLocal(!currentPost.bookmarkByMe);
            toggleBookmark(currentPost.bookmarkByMe);
        }
    }

    /**
     * Removes the channel from the local database; the result is ignored.
     */
    public void deleteChannel(Channel channel) {
        disposables.add(dataManager.deleteChannel(channel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(ignored -> {

                }));
    }

    /**
     * Publishes the channel id for the screen to act on; posts without a channel are ignored.
     */
    public void onChannelClicked() {
        if (null == currentPost.channel) {
            return;
        }
        channelId.setValue(currentPost.channel.id);
    }

    /**
     * Removes the channel from the locally stored suggestions; the result is ignored.
     */
    public void deleteSuggestedChannel(Long id) {
        disposables.add(dataManager.deleteChannelFromSuggested(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(ignored -> {

                }));

    }

    /**
     * Flips the followed flag and saves it locally before the server call, so the stored state
     * changes at once. channelFollowed is published only after the server answers. The server
     * callbacks run on the io scheduler, which is why they use postValue.
     */
    public void onFollowClicked() {
        if (null == this.channel) {
            return;
        }
        if (channel.followedByMe) {
            channel.followedByMe = false;
            saveChannel(channel);
            // The "delete" verb asks the server to unfollow the channel; the follow branch below
            // sends "post".
            HashMap<String, Object> requestPacketJson = requestBodyMaker.emptyPacket().toRequestPacketJsonObject("delete", false);

            disposables.add(dataManager.followUnFollowChannelToServer(channel.id, requestPacketJson)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {

                        @Override
                        protected void onSuccess(VelvatiaResponse<Object> response) {
                            channel.followedByMe = false;
                            channelFollowed.postValue(false);
                            // After the server confirms an unfollow, the channel row is deleted
                            // from the local database.
                            deleteChannel(channel);
                        }


                        @Override
                        protected void onError(String path) {
                            super.onError(path);
                            // On failure the optimistic unfollow is undone and saved, and the
                            // channel is dropped from the suggestions as it stays followed.
                            channel.followedByMe = true;
                            saveChannel(channel);
                            deleteSuggestedChannel(channel.id);

                        }
                    }));
        } else {
            channel.followedByMe = true;
            saveChannel(channel);
            HashMap<String, Object> requestPacketJson = requestBodyMaker.emptyPacket().toRequestPacketJsonObject("post", false);

            disposables.add(dataManager.followUnFollowChannelToServer(channel.id, requestPacketJson)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {

                        @Override
                        protected void onSuccess(VelvatiaResponse<Object> response) {
                            // After a confirmed follow, the channel is saved again and removed
                            // from the suggestions.
                            channelFollowed.postValue(true);
                            saveChannel(channel);
                            deleteSuggestedChannel(channel.id);
                        }

                        @Override
                        protected void onError(String path) {
                            super.onError(path);
                            // The flag is reset, the saved copy is rewritten and observers are
                            // told the channel is not followed.
                            channel.followedByMe = false;
                            saveChannel(channel);
                            channelFollowed.postValue(false);
                        }

                    }));
        }
    }

    /**
     * Records the tracking event before emitting the current post for the screen to open.
     */
    public void onOpenClicked() {
        AdTracker.trackNinthEvent();
        openPostEvent.setValue(currentPost);
    }

    /**
     * Keeps the post's own flag and the observed LiveData in step.
     */
    void setBookmarkedLocal(boolean bookmarked) {
        currentPost.bookmarkByMe = bookmarked;
        this.bookmarked.setValue(bookmarked);
    }



    public void onShareClicked() {
        shareEvent.setValue(currentPost);
    }

    public void showSharePrompt() {
        sharePrompt.setValue(true);
    }


    /**
     * Calls arriving within 300 ms of the last accepted one are dropped along with their listener.
     * For example, an accepted call at t=1000 drops a call at t=1200, while one at t=1350
     * proceeds. Results are observed on the ui scheduler, so setValue is used.
     */
    private void loadPostDetails(long postId, @Nullable PostLoadedListener postLoadedListener) {
        // Ignore repeated requests within 300 ms
        if (System.currentTimeMillis() - lastLoadTime < 300) {
            return;
        }
        lastLoadTime = System.currentTimeMillis();
        disposables.add(dataManager.getPostDetails(
                postId,
                getReferrer()
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Post>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Post> response) {
                        if (response != null) {
                            // Only codes 200 and 201 bind the post and call the listener; any
                            // other code binds nothing and leaves loadError unchanged, though
                            // pageLoaded is still set below.
                            if (response.code == 200 || response.code == 201) {
                                // A channel that shows links from the site is switched to web-view
                                // display, matching the rule setPost applies when binding
                                // directly.
                                if (response.data.channel.showLinksSite) {
                                    response.data.channel.showInWebView = 1;
                                }
                                loadError.setValue(false);
                                bindPost(response.data);

                                if (null != postLoadedListener) {
                                    postLoadedListener.onPostLoaded(response.data);
                                }
                            }
                        } else {
                            loadError.setValue(true);
                        }
                        // Marks the page loaded after any non-error answer, so the screen stops
                        // waiting even when nothing was bound.
                        setPageLoaded(true);
                    }

                    @Override
                    protected void onError(String path) {
                        super.onError(path);
                        loadError.setValue(true);
                        setPageLoaded(true);
                    }

                }));

    }

    /**
     * currentPost is set first because the helpers called below read it. The channel and bookmark
     * lookups then start in the background, and the content fields are filled only when the
     * channel is not displayed in a web view.
     */
    private void bindPost(LitePost post) {
        this.currentPost = post;
        bindChannel(post);
        loadBookmarkState(post.id);
        this.post.setValue(post);

        // The original-link button needs a web-sourced post with a non-empty URL. velvatiaUrl is
        // checked when the channel shows links from the site, otherwise originalWebpage.
        if (post.channel.showLinksSite) {
            hasOriginalLink.setValue(!TextUtils.isEmpty(post.velvatiaUrl) && post.postSource == POST_SOURCE.FROM_WEB);
        } else {
            hasOriginalLink.setValue(!TextUtils.isEmpty(post.originalWebpage) && post.postSource == POST_SOURCE.FROM_WEB);
        }
        // Requests the details again (counted as a view); its answer enables the page's buttons.
        loadPostDetailsFromServer(post.id);
        // Video posts in web-view mode are not emitted here; onVideoOpened emits them later.
        if (post.type == POST_TYPE.video && post.channel.showInWebView != 1) {
            videoPost.setValue(post);
        }
        // Rewrites currentPost.htmlFullContent with the style chosen by nightMode before the
        // content is filled.
        applyHtmlStyle(nightMode);
        if (post.channel.showInWebView != 1) {
            switch (post.getHtmlContentType()) {
                case ONLY_HTML:
                    fillHtmlWithoutImage(post);
                    break;
                case HTML_WITH_IMAGE:
                    fillHtmlWithImage(post);
                    break;
                default:
                    fillPostContent(post);
                    break;
            }
        }
    }

    public LiveData<Boolean> getInitialLoading() {
        return initialLoading;
    }

    /**
     * Shows the native title and image for image and video posts that have image URLs, and chooses
     * the body text by source. A web post prefers truncatedContent, then summary plus a blank line
     * plus content, then summary alone; for example, summary A with content B and no truncated
     * text gives "A\n\nB". Other sources use content without the summary.
     */
    private void fillPostContent(LitePost post) {
        Log.d("postdetailwebview", "fill: ");
        titleVisible.setValue(true);
        if (post.name != null && !post.name.isEmpty()) {
            title.setValue(post.name);
        }
        if (post.type == POST_TYPE.img || post.type == POST_TYPE.video) {
            if (null != post.imageUrls) {
                imageVisible.setValue(true);
                imageUrl.setValue(post.imageUrls.properPostImage(ImageUrls.ImageSize.BIG_POST).url);
            } else {
                imageVisible.setValue(false);
            }
        } else {
            imageVisible.setValue(false);
        }
        if (post.postSource == POST_SOURCE.FROM_WEB) {
            if (post.truncatedContent != null) {
                content.setValue(post.truncatedContent);
            } else if (post.content != null) {
                content.setValue(post.summary + "\n\n" + post.content);
            } else {
                content.setValue(post.summary);
            }
        } else {
            if (post.truncatedContent != null) {
                content.setValue(post.truncatedContent);
            } else if (post.content != null) {
                content.setValue(post.content);
            } else {
                content.setValue(post.summary);
            }
        }

        commentCount.setValue(PersianFormat.formatInteger(post.commentCount));
        // When this global flag is set, the image is hidden regardless of the choice above.
        if (AppConfig.loadingImageState) {
            imageVisible.setValue(false);
        }

    }


    /**
     * Posts without a channel bind nothing here. In web-view mode the channel info is hidden and
     * the creation date is cleared to null. channelFollowed is seeded from the post and replaced
     * once loadChannel finds the stored channel.
     */
    private void bindChannel(LitePost post) {
        if (null != post.channel) {
            showChannelInfo.setValue(post.channel.showInWebView != 1);
            channelFollowed.setValue(post.channel.followedByMe);
            if (post.channel.showInWebView != 1) {
                creationDate.setValue(post.creationTime);
            } else {
                creationDate.setValue(null);
            }
            loadChannel(post.channel.id);
        }
    }

    private void setFullscreenValue(boolean fullscreenValue) {
        this.fullscreen.setValue(fullscreenValue);
    }

    /**
     * A true argument adds the bookmark and false removes it. Adding starts loading the bookmark
     * list at the same time as the server request. If that list has not arrived when the server
     * answers, nothing is saved locally. Removing deletes the local row only after the server
     * confirms.
     */
    private void toggleBookmark(boolean bookmarkAnimation) {
        if (bookmarkAnimation) {
            loadBookmarks();

            HashMap<String, Object> requestPacketJson = requestBodyMaker.emptyPacket().toRequestPacketJsonObject("post", false);

            disposables.add(dataManager.bookmarkUnBookmarkServer(currentPost.id, requestPacketJson)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                        @Override
                        protected void onSuccess(VelvatiaResponse<Object> response) {
                            if (null != PostDetailsViewModel.this.bookmarks) {
                                AdTracker.trackSeventhEvent();
                                saveBookmarks(bookmarks);
                            }
                        }
                    }));

        } else {

            HashMap<String, Object> requestPacketJson = requestBodyMaker.emptyPacket().toRequestPacketJsonObject("delete", false);

            disposables.add(dataManager.bookmarkUnBookmarkServer(currentPost.id, requestPacketJson)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                        @Override
                        protected void onSuccess(VelvatiaResponse<Object> response) {
                            disposables.add(dataManager.deleteBookmarkFromDB(currentPost.id).subscribe(ignored -> {
                            }));
                        }
                    }));


        }
    }

    /**
     * HTML that carries its own image gets its title through htmlTitle, while the native title and
     * image are hidden.
     */
    private void fillHtmlWithImage(LitePost post) {
        imageVisible.setValue(false);
        titleVisible.setValue(false);
        htmlTitle.setValue(post.name);

        commentCount.setValue(PersianFormat.formatInteger(post.commentCount));
        if (AppConfig.loadingImageState) {
            imageVisible.setValue(false);
        }
    }

    /**
     * Copies currentPost into a BookmarkPost through a Gson round trip, so only fields whose JSON
     * names match carry over. Its arrangement is the old list size, which puts it at the end: with
     * 4 saved bookmarks it gets 4 and the saved list grows to 5.
     */
    private void saveBookmarks(List<BookmarkPost> bookmarks) {
        Gson gson = new Gson();
        BookmarkPost bookmarkPost;
        bookmarkPost = gson.fromJson(gson.toJson(currentPost), BookmarkPost.class);

        bookmarkPost.arrangement = bookmarks.size();
        bookmarks.add(bookmarkPost);

        disposables.add(dataManager.saveBookmarkPostToDB(bookmarks)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(ignored -> {

                }));
    }

    /**
     * Title goes to htmlTitle, and the native image ends hidden after the final assignment.
     */
    private void fillHtmlWithoutImage(LitePost post) {
        Log.d("postdetailwebview", "fillHtmlWithoutImage: ");
        titleVisible.setValue(false);
        imageVisible.setValue(true);
        htmlTitle.setValue(post.name);
        commentCount.setValue(PersianFormat.formatInteger(post.commentCount));
        imageVisible.setValue(false);

    }

    /**
     * Saves the channel locally on the io scheduler; the result is ignored.
     */
    private void saveChannel(Channel channel) {
        disposables.add(dataManager.saveChannel(channel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(ignored -> {

                }));
    }

    /**
     * Replaces the cache only with a non-null result; it runs on the io scheduler, apart from the
     * main thread.
     */
    private void loadBookmarks() {
        disposables.add(dataManager.loadAllBookmarksFromDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(bookmarks -> {
                    if (null != bookmarks) {
                        this.bookmarks = bookmarks;
                    }
                }));


    }

    /**
     * A missing row surfaces as Room's EmptyResultSetException and triggers a server fetch, which
     * saves the channel and calls this again; other errors are ignored.
     */
    private void loadChannel(long channelId) {
        disposables.add(dataManager.getChannelFromDB(channelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onChannelLoaded, throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        fetchChannelFromServer(channelId);
                    }
                }));
    }

    /**
     * The response body is not used; success or failure only marks the page loaded.
     */
    private void loadPostDetailsFromServer(long postId) {
        disposables.add(getDataManager().getPostDetails(
                postId,
                getReferrer()

        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Post>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Post> response) {
                        setPageLoaded(true);
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        setPageLoaded(true);
                    }
                }));

    }


    /**
     * Storing the channel enables onFollowClicked. Its followed flag from the database replaces
     * the one seeded from the post, and the image is set only when image URLs exist.
     */
    void onChannelLoaded(Channel channel) {
        this.channel = channel;
        channelName.setValue(channel.name);
        channelFollowed.setValue(channel.followedByMe);
        if (null != channel.imageUrls && channel.imageUrls.isNotEmpty()) {
            channelImage.setValue(channel.imageUrls.getSmallAvailableImage().url);
        }
    }

    public void setWebViewLoading(boolean value) {
        this.webViewLoading.setValue(value);
    }

    private boolean notInstantView;

    public void setNotInstantView(boolean notInstantView) {
        this.notInstantView = notInstantView;
    }

    public MutableLiveData<Long> getChannelId() {
        return channelId;
    }

    public void setNightMode(boolean nightModeEnable) {
        this.nightMode = nightModeEnable;
    }

    public void setProgressVisible(boolean value) {
        this.progressVisible.setValue(value);

    }


    /**
     * Runs on the io scheduler and, once the channel is saved, repeats the database lookup, which
     * switches back to the ui scheduler for binding.
     */
    void fetchChannelFromServer(long channelId) {
        disposables.add(dataManager.getChannelDetailsFromServer(channelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Channel>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Channel> response) {
                        disposables.add(dataManager.saveChannel(response.data)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.io())
                                .subscribe(ignored -> loadChannel(channelId)));
                    }
                }));
    }

    public void setFollowButtonEnabled(boolean followButtonEnabled) {
        this.followButtonEnabled.setValue(followButtonEnabled);
    }

    public LiveData<Boolean> getFollowed() {
        return channelFollowed;
    }


    /**
     * Shows the channel info and creation date even in web-view mode, where bindChannel hid them,
     * and emits the video post that bindPost held back.
     */
    public void onVideoOpened() {
        showChannelInfo.setValue(true);
        creationDate.setValue(currentPost.creationTime);
        if (currentPost.type == POST_TYPE.video) {
            videoPost.setValue(currentPost);
        }
    }

    public LiveData<String> getChannelName() {
        return channelName;
    }


    /**
     * currentPost is set immediately, so click handlers refer to the passed post while a fetch
     * runs. With shouldLoadDetails the post is bound only when the server answers, subject to the
     * 300 ms debounce, and only that path calls the listener. Otherwise the showLinksSite rule is
     * applied here and the post is bound at once.
     */
    public void setPost(LitePost post, boolean shouldLoadDetails, @Nullable PostLoadedListener postLoadedListener) {
        this.currentPost = post;

        if (shouldLoadDetails) {
            loadPostDetails(post.id, postLoadedListener);
        } else {

            if (post.channel.showLinksSite) {
                post.channel.showInWebView = 1;
            }


            bindPost(post);
        }
    }

    public LiveData<String> getChannelImage() {
        return channelImage;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }


    public DataManager getDataManager() {
        return dataManager;
    }

    public void setPageLoaded(boolean pageLoaded) {
        this.pageLoaded.setValue(pageLoaded);
    }

    /**
     * Receives the server's post after it has been bound, only for a 200 or 201 answer.
     */
    public interface PostLoadedListener {
        void onPostLoaded(Post post);
    }

    // Injects the page style and an image click handler into the post's HTML
    public void applyHtmlStyle(boolean hasNightMode) {
        // Posts without full HTML keep their content unchanged.
        if (null == currentPost.htmlFullContent) {
            return;
        }
        // The style block goes right after the first '>' in the HTML, closing whatever tag comes
        // first. Each img tag gains an onclick that passes its src to a JavaScript object named
        // ok, which the web view must expose for image taps to reach the app. The night style adds
        // a dark background and light text and widens videos to 100%, against 90% in the light
        // style.
        if (hasNightMode) {
            currentPost.htmlFullContent = currentPost.htmlFullContent.replaceFirst(">", "><style type=\"text/css\">\n" +
                    "\n" +
                    "    @font-face {\n" +
                    "    font-family: 'IRAN_SANS_TTF';\n" +
                    "    src: url('file:///android_asset/fonts/Vazir.ttf');\n" +
                    "}\n" +
                    "        body {\n" +
                    "            padding: 10px 10px 10px 10px;\n" +
                    "            text-align: justify;\n" +
                    "            background-color: #231f20;\n" +
                    "            color: #ded9d7;\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "        img {\n" +
                    "            width: 100%;\n" +
                    "            max-height: 500px;\n" +
                    "            margin-left: auto;\n" +
                    "            margin-right: auto;\n" +
                    "        }\n" +
                    "        video {\n" +
                    "            width: 100%;\n" +
                    "            margin-left: auto;\n" +
                    "            margin-right: auto;\n" +
                    "            padding: 15px 15px 15px 15px;\n" +
                    "        }\n" +
                    "        p {\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "        h2 {\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "        h3 {\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "\n" +
                    "    </style>")
                    .replaceAll("<img", "<img onclick=\"ok.performClick(this.src);\"");

        } else {
            currentPost.htmlFullContent = currentPost.htmlFullContent.replaceFirst(">", "><style type=\"text/css\">\n" +
                    "\n" +
                    "    @font-face {\n" +
                    "    font-family: 'IRAN_SANS_TTF';\n" +
                    "    src: url('file:///android_asset/fonts/Vazir.ttf');\n" +
                    "}\n" +
                    "        body {\n" +
                    "            padding: 10px 10px 10px 10px;\n" +
                    "            text-align: justify;\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "        img {\n" +
                    "            width: 100%;\n" +
                    "            max-height: 500px;\n" +
                    "            margin-left: auto;\n" +
                    "            margin-right: auto;\n" +
                    "        }\n" +
                    "        video {\n" +
                    "            width: 90%;\n" +
                    "            margin-left: auto;\n" +
                    "            margin-right: auto;\n" +
                    "            padding: 15px 15px 15px 15px;\n" +
                    "        }\n" +
                    "        p {\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "        h2 {\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "        h3 {\n" +
                    "            font-family: " +
                    "IRAN_SANS_TTF" +
                    ";\n" +
                    "        }\n" +
                    "\n" +
                    "    </style>")
                    .replaceAll("<img", "<img onclick=\"ok.performClick(this.src);\"");
        }
    }

    /**
     * Looks up this post's saved bookmark and hands the result to a BookmarkPostConsumer built
     * with this ViewModel.
     */
    public void loadBookmarkState(long postId) {
        disposables.add(getDataManager().loadBookmarkFromDB(postId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BookmarkPostConsumer(this)));
    }


}
