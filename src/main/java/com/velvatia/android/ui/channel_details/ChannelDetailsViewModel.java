/*
 * Loads one channel, pages through its posts, and keeps the follow state in step between the local
 * database and the server. The channel is read from the database first, and from the server when
 * the row is missing or the read fails. Both reads call loadPosts after caching a channel, the
 * database read only when none was cached before; loadPosts pages with the bookmark cursor held
 * here. channel, channelId and bookmark are shared by the async callbacks, which run on ui for
 * reads and on io for saves, deletes and follow requests. toggleFollow flips the flag, saves it,
 * tells the server, and rolls back on error.
 */
package com.velvatia.android.ui.channel_details;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class ChannelDetailsViewModel extends BaseViewModel<ChannelDetailsView> {


    /**
     * 0 means no id was given; loadPosts then does nothing while no channel is cached.
     */
    private long channelId;
    /**
     * This is the cached channel, set by a database or server read. While it is null, toggleFollow
     * returns at once and loadPosts falls back to the server by id.
     */
    private Channel channel;

    public ObservableField<String> channelName = new ObservableField<>();
    public ObservableField<String> channelImageUrl = new ObservableField<>();
    public ObservableBoolean hasImage = new ObservableBoolean();
    public ObservableBoolean followed = new ObservableBoolean();
    /**
     * Paging cursor sent with each posts request and replaced by the cursor of each accepted
     * reply.
     */
    private String bookmark = "";

    MutableLiveData<PostList> posts = new MutableLiveData<>();
    /**
     * Set to false when a posts request starts and to true when one fails; the activity's observer
     * turns true into the error snackbar.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * True marks a pending user refresh; the activity sets it back to false 7000 ms later.
     */
    public MutableLiveData<Boolean> refreshRequested = new MutableLiveData<>();

    public ChannelDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker maker) {
        super(dataManager, schedulerProvider, maker);
        loading.setValue(false);
    }

    private void deleteSuggestedChannel(Long channelId) {
        getCompositeDisposable().add(getDataManager().deleteChannelFromSuggested(channelId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(ignored -> {
                })
        );
    }

    public void onRefresh() {
        // The flag is raised before asking the view to load, so that the activity schedules the
        // reset of the request.
        refreshRequested.setValue(true);
        getView().loadMore();
    }

    public void saveChannelLocally(Channel channel) {
        // After a successful save, the channel is re-read from the DB and dropped from suggested
        // channels.
        getCompositeDisposable().add(getDataManager().saveChannel(channel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(ignored -> {
                    // The re-read pushes the saved follow state into followed and on to the view.
                    loadChannelFromDb(channel.id);
                    deleteSuggestedChannel(channel.id);
                }));
    }

    public void setChannelId(long id) {
        channelId = id;
    }

    public void setLoading(Boolean flag) {
        loading.setValue(flag);
    }

    public void deleteChannel2(Channel channel) {
        getCompositeDisposable().add(getDataManager().deleteChannel(channel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(ignored -> {
                    Log.e("ChannelDetailsViewModel", "deleteChannelToDB: ");
                }));
    }

    public void toggleFollow() {
        // Both branches flip followedByMe and save it before the server answers, so the database
        // re-read shows the new state at once. A server error restores and saves the old value.
        if (channel == null) return;
        if (channel.followedByMe) {
            channel.followedByMe = false;
            saveChannelLocally(channel);
            // Unfollow sends a "delete" packet, and on success the local row is removed through
            // deleteChannel2. Example: followed true becomes false and is saved; if the request
            // fails, it is set back to true and saved again.
            getCompositeDisposable().add(getDataManager().followUnFollowChannelToServer(channel.id, getRequestBodyMaker().emptyPacket().toRequestPacketJsonObject("delete", false))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().io())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                        @Override
                        protected void onError(String error) {
                            super.onError(error);
                            channel.followedByMe = true;
                            saveChannelLocally(channel);
                        }

                        @Override
                        protected void onSuccess(VelvatiaResponse<Object> data) {
                            channel.followedByMe = false;
                            deleteChannel2(channel);
                        }
                    }));
        } else {
            channel.followedByMe = true;
            saveChannelLocally(channel);
            // Follow sends a "post" packet, and success saves the channel once more with
            // followedByMe still true.
            getCompositeDisposable().add(getDataManager().followUnFollowChannelToServer(channel.id, getRequestBodyMaker().emptyPacket().toRequestPacketJsonObject("post", false))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().io())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                        @Override
                        protected void onError(String error) {
                            super.onError(error);
                            channel.followedByMe = false;
                            saveChannelLocally(channel);
                        }

                        @Override
                        protected void onSuccess(VelvatiaResponse<Object> data) {
                            saveChannelLocally(channel);
                        }
                    }));
        }
    }

    public void loadChannelFromDb(long id) {
        // The read runs on io and is handled on ui; a read error also falls back to the server.
        getCompositeDisposable().add(getDataManager().getChannelFromDB(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(channel -> {
                            if (channel == null) {
                                // A null row falls back to the server load, whose success also
                                // loads posts.
                                loadChannelFromServer(id);
                                return;
                            }

                            // Without a view the channel is not cached, so a later read still
                            // counts as the first one.
                            if (getView() == null) return;

                            // This is captured before the assignment below, because it must
                            // describe the state before this read.
                            boolean known = this.channel != null;
                            this.channel = channel;
                            followed.set(channel.followedByMe);
                            getView().setFollowSelected(followed.get());
                            channelName.set(channel.name);
                            if (channel.imageUrls != null && channel.imageUrls.isNotEmpty()) {
                                hasImage.set(true);
                                channelImageUrl.set(channel.imageUrls.getSmallAvailableImage().url);
                            } else {
                                // channelImageUrl keeps its previous value when hasImage is
                                // cleared.
                                hasImage.set(false);
                            }

                            // Posts are asked for only when this read first makes the channel
                            // known; a re-read after a save leaves the list and its cursor alone.
                            if (!known)
                                loadPosts();
                        }, throwable -> loadChannelFromServer(id)
                ));
    }

    public void loadChannelFromServer(long id) {
        getCompositeDisposable().add(getDataManager().getChannelDetailsFromServer(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Channel>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Channel> channel) {
                        // The channel is cached synchronously here, before the save's database
                        // re-read can reach the UI thread. That re-read therefore finds it known
                        // and does not fetch posts a second time.
                        if (getView() != null) getView().onDataLoaded();
                        saveChannelLocally(channel.data);
                        ChannelDetailsViewModel.this.channel = channel.data;
                        loadPosts();
                    }
                }));
    }

    public long getChannelId() {
        return channelId;
    }


    public void loadPosts() {
        if (channel == null) {
            // With an id but no channel, the server load runs and calls loadPosts again once the
            // channel arrives; with id 0 nothing happens.
            if (getChannelId() != 0)
                loadChannelFromServer(getChannelId());
            return;
        }
        loading.setValue(false);
        // The cursor at send time is kept so the reply can be checked against the current one.
        final String sentBookmark = bookmark;
        // This asks for the page after the current cursor. The ads flag is read at call time, and
        // the other arguments are passed as is.
        getCompositeDisposable().add(getDataManager().getChannelPostsFromServer(channel.id, bookmark, 2, true, null, AdsUtilsTapsellPlus.isAdsEnabled())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<PostList>>() {

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        // Failure raises loading for the activity's snackbar and removes the
                        // loading item through showEmpty.
                        ChannelDetailsViewModel.this.loading.setValue(true);
                        if (getView() != null) getView().showEmpty();
                    }

                    @Override
                    protected void onSuccess(VelvatiaResponse<PostList> data) {
                        // A page another request already brought (the DB, server and scroll paths
                        // all ask for the first one) is dropped rather than listed twice.
                        if (getView() == null || !java.util.Objects.equals(sentBookmark, bookmark)) return;
                        // Example: two requests leave with cursor A; the first reply moves
                        // bookmark to B, so the second finds A different from B and is discarded.
                        bookmark = data.bookmark;
                        // An empty page still advances the cursor and only removes the loading
                        // item.
                        if (data.data.isEmpty()) {
                            getView().showEmpty();
                        } else {
                            getView().showPosts(data.data);
                        }
                    }
                }));
    }

    public MutableLiveData<PostList> getPosts() {
        return posts;
    }

    public LiveData<Boolean> getRefreshRequested() {
        return refreshRequested;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
