/*
 * Loads and holds the following screen's data as LiveData: the followed-channel feed, the
 * suggested channels, and flags for empty state, suggestion loading and refreshing. The
 * constructor starts fetchMember, which stores the member id that loadChannels uses later.
 * Following a channel runs a chain of RxJava calls on the io scheduler: the follow request,
 * fetching the channel's details, saving the channel, then deleting it from the stored
 * suggestions. Every subscription goes into the base class's composite disposable. Results that
 * touch LiveData are observed on the ui scheduler because setValue must run on the main thread.
 */
package com.velvatia.android.ui.main.following;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.Status;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.db.SuggestedChannel;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.ChannelRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

import io.reactivex.functions.Consumer;

public class FollowingViewModel extends BaseViewModel<FollowingView> {

    private ChannelRepository channelRepository;
    /**
     * A null value means there are no channels to show: loadChannels stores null for a null
     * resource or an empty success, and never an empty list.
     */
    private MutableLiveData<List<Channel>> channelsData = new MutableLiveData<>();
    /**
     * Only a non-empty success replaces this, so an empty result keeps the previous suggestions.
     */
    private MutableLiveData<List<SuggestedChannel>> suggestedData = new MutableLiveData<List<SuggestedChannel>>();
    private MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    private MutableLiveData<Boolean> suggestedLoading = new MutableLiveData<>();
    /**
     * Public and mutable; the fragment observes it and schedules a reset to false seven seconds
     * after each true.
     */
    public MutableLiveData<Boolean> refreshing;
    String paginationToken;
    /**
     * Written by fetchMember's callback on an io thread and read by loadChannels on the main
     * thread, hence volatile. It stays 0 until the member arrives.
     */
    volatile long memberId;

    public FollowingViewModel(DataManager dataManager,
                              ChannelRepository channelRepository,
                              SchedulerProvider schedulerProvider,
                              JsonRequestBodyMaker maker) {
        super(dataManager, schedulerProvider, maker);
        this.channelRepository = channelRepository;
        refreshing = new MutableLiveData<Boolean>();
        // Starts the member lookup at once, so memberId may still be 0 if loadChannels runs before
        // the lookup completes.
        fetchMember();
    }

    private void saveChannelAndRemoveSuggestion(final Channel channel) {//Remove Suggested Channel from DB, add the channel to user's list of Followed Channels
        // Both callbacks stay on io because they only touch the database, never LiveData.
        getCompositeDisposable().add(
                getDataManager().saveChannel(channel)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // Runs only after the save succeeds, so a failed save leaves the
                                // channel among the suggestions.
                                removeFromSuggested(channel.id);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ErrorLogger.logError(throwable);
                            }
                        })
        );
    }

    private void removeFromSuggested(Long channelId) {//Remove Suggested Channel from DB
        getCompositeDisposable().add(
                getDataManager().deleteChannelFromSuggested(channelId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ErrorLogger.logError(throwable);
                            }
                        })
        );
    }

    private void fetchChannelDetails(long channelId) {//A network call to add the channel details to the DB and remove the channel from suggestions
        getCompositeDisposable().add(
                getDataManager().getChannelDetailsFromServer(channelId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribeWith(new ResponseObserver<VelvatiaResponse<Channel>>() {
                            @Override
                            protected void onSuccess(final VelvatiaResponse<Channel> channelResponse) {
                                // Set only on a successful details response, and before the save
                                // starts.
                                getDataManager().setFetchSuggestedChannels(true);
                                saveChannelAndRemoveSuggestion(channelResponse.data);
                            }
                        })
        );
    }

    public void onSearchClicked() {
        // Click handlers do nothing while no view is attached.
        if (getView() == null) return;
        getView().openSearch();
    }

    public void onRefreshClicked() {
        if (getView() == null) return;
        // Set before calling the view, so the fragment's observer, if active, has already
        // scheduled its seven-second reset when refreshFeed runs.
        refreshing.setValue(true);
        getView().refreshFeed();
    }

    public void setEmptyState(boolean b) {
        emptyState.setValue(b);
    }

    public void toggleFollow(final Channel channel) {
        // Posts an empty request packet for this channel id. Only on success does the chain go on
        // to fetchChannelDetails.
        getCompositeDisposable().add(
                getDataManager().followUnFollowChannelToServer(channel.id, getRequestBodyMaker().emptyPacket().toRequestPacketJsonObject("post", false))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribeWith(new ResponseObserver<Object>() {
                            @Override
                            protected void onSuccess(Object okResponse) {
                                fetchChannelDetails(channel.id);
                            }
                        })
        );
    }

    public LiveData<Boolean> getSuggestedLoading() {
        return suggestedLoading;
    }

    public void fetchMember() {
        getCompositeDisposable().add(
                getDataManager().getMember()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe(new Consumer<Member>() {
                            @Override
                            public void accept(Member member) throws Exception {
                                memberId = member.id;
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ErrorLogger.logError(throwable);
                                // Opens login only when no mobile number is stored, a view is
                                // attached and loginGuest() returns false; otherwise the error is
                                // only logged.
                                if (getDataManager().getMyMobileNumber() == null && getView() != null && !getDataManager().loginGuest()) {
                                    getView().openLogin();
                                }
                            }
                        })
        );
    }

    public void loadChannels() {
        // Every load starts by clearing the empty-state flag.
        emptyState.setValue(false);
        // Uses whatever memberId and paginationToken hold at call time.
        getCompositeDisposable().add(channelRepository.getChannelList(memberId, paginationToken)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        resource -> {
                            // A null resource clears the list, just as an empty success does.
                            if (resource == null) {
                                channelsData.setValue(null);
                            } else {
                                // Statuses other than SUCCESS and ERROR match no case and change
                                // nothing.
                                switch (resource.status) {
                                    case SUCCESS:
                                        if (resource.data != null && resource.data.size() > 0) {
                                            channelsData.setValue(resource.data);
                                        } else {
                                            channelsData.setValue(null);
                                        }
                                        // hideLoading on the fragment sets emptyState back to
                                        // false.
                                        if (getView() != null) {
                                            getView().hideLoading();
                                        }
                                        break;
                                    case ERROR:
                                        Log.v("FollowingLogFailed", " message " + resource.message);
                                        // emptyState becomes true only when the stored list is
                                        // non-null with size 0. With null stored, as after an
                                        // empty success, it stays false.
                                        if (channelsData.getValue() != null && channelsData.getValue().size() == 0) {
                                            emptyState.setValue(true);
                                        }
                                        ErrorLogger.logError(new Throwable(resource.message));
                                        break;
                                }
                            }
                        },
                        throwable -> {
                            ErrorLogger.logError(throwable);
                        }
                ));

    }

    /**
     * Returns the MutableLiveData itself, so callers can also write to it.
     */
    public MutableLiveData<List<Channel>> getChannels() {
        return channelsData;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public void loadSuggestedChannels() {
        // Goes true here and back to false only on SUCCESS or on a stream error; any other status
        // leaves it true until a later emission.
        suggestedLoading.setValue(true);
        getCompositeDisposable().add(channelRepository.getSuggestedChannelList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resource -> {
                    if (resource != null) {
                        Status status = resource.status;
                        if (status != null) {
                            switch (status) {
                                case SUCCESS:
                                    // For example, a success with three channels replaces the
                                    // strip, while a success with zero keeps whatever was shown
                                    // before.
                                    if (resource.data != null && resource.data.size() > 0) {
                                        suggestedData.setValue(resource.data);
                                    }
                                    suggestedLoading.setValue(false);
                                    break;
                            }
                        }
                    }
                }, throwable -> {
                    ErrorLogger.logError(throwable);
                    suggestedLoading.setValue(false);
                }));
    }

    public MutableLiveData<List<SuggestedChannel>> getSuggestedChannels() {
        return suggestedData;
    }

}
