/*
 * Runs the search for one query. search() resets state, starts a channel search at once and
 * schedules a posts search 300 ms later. The results reach the fragment through LiveData and
 * SearchFragmentView calls. Both searches share one bookmark string, which advances only on a
 * non-empty posts page. Following a channel chains the follow call, a channel details fetch and a
 * local save, all on the io scheduler.
 */
package com.velvatia.android.ui.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchFragmentViewModel extends BaseViewModel<SearchFragmentView> {

    /**
     * Empty for the first page. search with append false resets it, and searchPosts replaces it
     * with the bookmark of each non-empty page.
     */
    private String searchBookmark = ""; // used for pagination on search result
    private MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    /**
     * Set false as each search starts and true when a posts response succeeds; a failed posts
     * search leaves it false.
     */
    private MutableLiveData<Boolean> hasResults;
    private MutableLiveData<List<SuggestedChannel>> suggestedChannels;
    private MutableLiveData<List<LitePost>> searchedPosts;
    public MutableLiveData<Boolean> loadingVisible;

    public SearchFragmentViewModel(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        errorState.setValue(false);
        hasResults = new MutableLiveData<>();
        suggestedChannels = new MutableLiveData<>();
        searchedPosts = new MutableLiveData<>();
        loadingVisible = new MutableLiveData<>();
    }

    private void saveChannel(Channel channel) {
        // The result is both received and observed on io, and the emitted value is ignored, so no
        // UI state changes.
        getCompositeDisposable().add(
                getDataManager().saveChannel(channel)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe(b -> {
                        }));
    }

    private void searchChannels(String query) {
        // Sends the same searchBookmark as the posts search; with append true, a channel search
        // continues from the bookmark of the last posts page.
        getCompositeDisposable().add(getDataManager().searchCollections(
                Collections.singletonList(query), searchBookmark, false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<List<SuggestedChannel>>>() {
                    @Override
                    protected void onError(String data) {
                        super.onError(data);
                    }

                    @Override
                    protected void onSuccess(VelvatiaResponse<List<SuggestedChannel>> data) {
                        if (getView() == null) return;
                        // data.data is stored as received, null included.
                        suggestedChannels.setValue(data.data);
                    }
                })
        );
    }

    private void debounceSearch(String query) {
        // Each call schedules its own delayed posts search and nothing here cancels an earlier
        // one; two calls 100 ms apart run searchPosts twice, each 300 ms after its call.
        getCompositeDisposable().add(Observable.fromCallable(() -> true)
                .subscribeOn(getSchedulerProvider().io())
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(getSchedulerProvider().ui())
                .subscribe((trigger) -> searchPosts(query)));
    }

    private void fetchChannelDetails(long channelId) {
        getCompositeDisposable().add(getDataManager().getChannelDetailsFromServer(channelId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Channel>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Channel> data) {
                        // Both the flag and the save run on the io thread chosen for the details
                        // request.
                        getDataManager().setFetchSuggestedChannels(true);
                        saveChannel(data.data);
                    }
                }));
    }

    public void showLoading() {
        // The view's onReload calls back into search, which in the fragment restarts the query
        // from the first page.
        loadingVisible.setValue(true);
        getView().onReload();
    }

    public void search(String query, boolean append) {
        errorState.setValue(false);
        // Progress and the reset state are set before any request starts, so the fragment sees
        // hasResults go from false to true for this search. Example: after a page with bookmark
        // "B1", search("cats", false) resets it to "" and asks for the first page, while append
        // true keeps "B1".
        getView().showProgress();
        if (!append) {
            searchBookmark = "";
        }
        hasResults.setValue(false);
        searchChannels(query);
        debounceSearch(query);
    }

    /**
     * Only a non-empty response updates the bookmark, the shown posts and searchedPosts. Every
     * response sets hasResults. data.data must not be null.
     */
    public void searchPosts(String query) {
        getCompositeDisposable().add(getDataManager().searchPosts(Collections.singletonList(query), searchBookmark, false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<List<LitePost>>>() {
                    @Override
                    protected void onError(String data) {
                        super.onError(data);
                        if (getView() == null) return;
                        // Marks the error state and stops progress, but leaves hasResults false,
                        // so the fragment's empty-result check does not run.
                        errorState.setValue(true);
                        getView().hideProgress();
                    }

                    @Override
                    protected void onSuccess(VelvatiaResponse<List<LitePost>> data) {
                        if (getView() == null) return;
                        getView().hideProgress();
                        // Example: a page of 10 posts with bookmark "B2" stores "B2", wraps the
                        // posts in a PostList's smallWeb list for the adapter and publishes them;
                        // an empty page keeps the old bookmark and adds nothing.
                        if (data.data.size() > 0) {
                            searchBookmark = data.bookmark;
                            PostList posts = new PostList();
                            posts.smallWeb = new ArrayList<>();
                            posts.smallWeb.addAll(data.data);
                            getView().showPosts(posts);
                            searchedPosts.setValue(data.data);
                        }
                        // The results are in, found or not: the fragment tells an empty search.
                        hasResults.setValue(true);
                    }
                }));
    }

    public void setErrorState(Boolean value) {
        errorState.setValue(value);
    }

    public void followChannel(Channel channel) {
        // The details fetch sits in onSuccess, so it runs only after the follow call succeeds.
        getCompositeDisposable().add(getDataManager().followUnFollowChannelToServer(
                channel.id, getRequestBodyMaker().emptyPacket()
                        .toRequestPacketJsonObject("post", false))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribeWith(new ResponseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        fetchChannelDetails(channel.id);
                    }
                })
        );
    }

    public LiveData<List<SuggestedChannel>> getSuggestedChannels() {
        return suggestedChannels;
    }

    public LiveData<List<LitePost>> getPosts() {
        return searchedPosts;
    }

    public LiveData<Boolean> getHasResults() {
        return hasResults;
    }

    public LiveData<Boolean> getLoading() {
        return loadingVisible;
    }

    public LiveData<Boolean> getErrorState() {
        return errorState;
    }
}
