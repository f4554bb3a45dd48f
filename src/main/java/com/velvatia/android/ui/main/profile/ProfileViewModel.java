/*
 * Drives the profile screen: member details, a bookmark preview and the followed interests,
 * exposed as observable fields, LiveData and calls into ProfileView. loadProfile either fetches
 * the member from the server when the data manager's fetch flag is set, or reads the stored
 * member; both paths call loadBookmarks on success. Server results are saved locally, and the
 * full-size avatar URL is stored in the data manager. loadInterests publishes the followed
 * interests, syncs notification topics while fcmTopicsSent is false, and opens the interest picker
 * when none is followed.
 */
package com.velvatia.android.ui.main.profile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.others.ImageUrls;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.BookmarkRepository;
import com.velvatia.android.data.repository.InterestRepository;
import com.velvatia.android.data.repository.MemberInfoRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.NotificationTopics;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel extends BaseViewModel<ProfileView> {

    public final ObservableField<String> uniqueName = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> contactInfo = new ObservableField<>();
    /**
     * bookmarksEmpty starts true and bookmarksLoaded false, so the preview looks empty and
     * unloaded until loadBookmarks reports.
     */
    public final ObservableBoolean bookmarksEmpty = new ObservableBoolean(true);
    public final ObservableBoolean bookmarksLoaded = new ObservableBoolean(false);
    /**
     * True only when four or more bookmarks exist and just three are previewed.
     */
    public final ObservableBoolean showMoreBookmarks = new ObservableBoolean(false);
    private final InterestRepository interestRepository;
    private final BookmarkRepository bookmarkRepository;
    public MutableLiveData<List<Interest>> interestsLiveData;
    /**
     * Holds only the followed interests from the last non-empty load; the same list is published
     * through interestsLiveData.
     */
    public List<Interest> interests;

    public ProfileViewModel(BookmarkRepository bookmarkRepository, InterestRepository interestRepository, MemberInfoRepository memberInfoRepository, DataManager dataManager,
                            SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {

        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        this.interestRepository = interestRepository;
        this.bookmarkRepository = bookmarkRepository;
        this.interestsLiveData = new MutableLiveData<>();
    }

    /**
     * Saves the member on the io scheduler and also observes there; nothing waits for the result.
     */
    private void saveMemberLocally(Member member) {

        getCompositeDisposable().add(
                getDataManager().saveMember(member)

                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe());
    }

    /**
     * Returns true at the first interest with followedByMe set; null and empty lists give false.
     */
    private boolean hasFollowedInterest(List<Interest> interests) {

        if (interests == null) return false;
        for (int i = 0; i < interests.size(); i++) {
            if (interests.get(i).followedByMe) {
                return true;
            }
        }
        return false;
    }

    public void navigateToEditProfile() {

        getView().openSettings();
    }

    public void openBookmarks() {

        getView().openBookmarkList();
    }

    public void openInterests() {

        getView().openInterests();
    }

    /**
     * Returns the flag as read before the call. setFetchMemberInfo is called only when that flag
     * was true.
     */
    public boolean needsMemberFetch() {

        boolean fetch = getDataManager().shouldFetchMemberInfo();
        if (fetch) getDataManager().setFetchMemberInfo();
        return fetch;
    }

    public void loadProfile() {

        if (needsMemberFetch()) fetchMyInfo();
        else refreshProfile();
    }

    /**
     * On success with data, it stores the avatar URL, tags the error logger with the member id,
     * saves the member locally and loads bookmarks. A response without data calls fetchMyInfo
     * again, and failures get ResponseObserver's default handling.
     */
    public void fetchMyInfo() {

        getCompositeDisposable().add(getDataManager().getMyInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Member>>() {

                    @Override
                    protected void onFailure(String message) {

                        super.onFailure(message);
                    }

                    @Override
                    protected void onSuccess(VelvatiaResponse<Member> memberVelvatiaResponse) {

                        if (memberVelvatiaResponse.data != null && memberVelvatiaResponse.data.imageUrls != null) {
                            // The full-size image URL is persisted in the data manager and shown
                            // through avatarUrl.
                            getDataManager().putAvatarUrl(memberVelvatiaResponse.data.imageUrls.properPostImage(ImageUrls.ImageSize.FULL_SIZE).url);
                            avatarUrl.set(memberVelvatiaResponse.data.imageUrls.properPostImage(ImageUrls.ImageSize.FULL_SIZE).url);
                        }

                        if (memberVelvatiaResponse.data != null) ErrorLogger.setUserId(String.valueOf(memberVelvatiaResponse.data.id));
                        if (memberVelvatiaResponse.data == null) fetchMyInfo();
                        else {
                            saveMemberLocally(memberVelvatiaResponse.data);
                            loadBookmarks();
                        }
                    }
                }));
    }

    /**
     * Requests the current member's bookmarks and previews at most three. LOADING is ignored.
     * ERROR, stream errors and a null resource only mark the preview loaded, with errors logged.
     */
    public void loadBookmarks() {

        getCompositeDisposable().add(bookmarkRepository.getBookmarkList(getDataManager().getMyId(), null, false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResource -> {

                    if (listResource == null) {
                        bookmarksLoaded.set(true);
                        return;
                    }
                    switch (listResource.status) {

                        case ERROR: {
                            bookmarksLoaded.set(true);
                            ErrorLogger.logError(new Throwable(listResource.message));
                            break;
                        }
                        case LOADING: {

                            break;
                        }
                        case SUCCESS: {
                            bookmarksLoaded.set(true);
                            // bookmarksLoaded is already true when a missing view ends the
                            // handling here.
                            if (getView() == null) return;
                            if (listResource.data.size()==0) {
                                bookmarksEmpty.set(true);
                                showMoreBookmarks.set(false);
                            }
                            else{
                                bookmarksEmpty.set(false);

                            }
                            // arrangement records each bookmark's position in the full list before
                            // any are dropped; five bookmarks get 0 to 4, and the preview keeps 0,
                            // 1 and 2.
                            for (int i = 0; i < listResource.data.size(); i++) listResource.data.get(i).arrangement = i;
                            // With three bookmarks all are shown and showMoreBookmarks stays
                            // false; with four or more, showMoreBookmarks turns true.
                            if (listResource.data.size() < 4) {
                                getView().showBookmarks(listResource.data);
                                showMoreBookmarks.set(false);

                            } else {
                                // only the first three bookmarks are previewed
                                List<BookmarkPost> bookmarkPost =new ArrayList<>();
                                bookmarkPost.add(listResource.data.get(0));
                                bookmarkPost.add(listResource.data.get(1));
                                bookmarkPost.add(listResource.data.get(2));

                                getView().showBookmarks(bookmarkPost);
                                showMoreBookmarks.set(true);

                            }
                            break;
                        }
                    }
                }, throwable -> {
                    bookmarksLoaded.set(true);
                    ErrorLogger.logError(throwable);
                }));
    }

    /**
     * Reads the stored member, subscribing and observing on io, so avatarUrl is set off the ui
     * thread. On an error, openSignUp is called when getMyMobileNumber is null and loginGuest is
     * false.
     */
    public void loadMemberOffline() {

        getCompositeDisposable().add(getDataManager().getMember()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(member -> {

                    if (member.imageUrls != null) {
                        getDataManager().putAvatarUrl(member.imageUrls.properPostImage(ImageUrls.ImageSize.FULL_SIZE).url);
                        avatarUrl.set(member.imageUrls.properPostImage(ImageUrls.ImageSize.FULL_SIZE).url);
                    }

                    ErrorLogger.setUserId(String.valueOf(member.id));
                    if (member == null) fetchMyInfo();
                }, throwable -> {
                    ErrorLogger.logError(throwable);
                    if (getDataManager().getMyMobileNumber() == null && !getDataManager().loginGuest())
                        getView().openSignUp();
                }));
    }

    /**
     * Reads the stored member on io and applies it on ui: it loads bookmarks and sets uniqueName.
     * contactInfo gets the mobile number through PersianFormat.toPersianDigits, or the email when
     * there is no number. A null member falls back to fetchMyInfo, and a read error follows the
     * same sign-up rule as loadMemberOffline.
     */
    public void refreshProfile() {

        getCompositeDisposable().add(getDataManager().getMember()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(member -> {

                    if (getView() == null) return;
                    if (member != null) {

                        loadBookmarks();
                        if (member.uniqueName != null) uniqueName.set(member.uniqueName);
                        if (member.mobileNumber != null) contactInfo.set(PersianFormat.toPersianDigits(member.mobileNumber));
                        else if (member.email != null) contactInfo.set(member.email);
                        // Only the stored avatar URL is updated; the avatarUrl field is not set on
                        // this path.
                        if (member.imageUrls != null)
                            getDataManager().putAvatarUrl(member.imageUrls.properPostImage(ImageUrls.ImageSize.FULL_SIZE).url);
                    } else fetchMyInfo();
                }, throwable -> {
                    ErrorLogger.logError(throwable);
                    if (getDataManager().getMyMobileNumber() == null && !getDataManager().loginGuest())
                        getView().openSignUp();
                }));
    }

    /**
     * Acts only on a non-empty SUCCESS for categoryId; LOADING, null and empty results change
     * nothing, and stream errors are logged. While fcmTopicsSent is false, it either clears
     * topics, subscribes the returned interests and marks them sent, or unsubscribes them when
     * receiveNotificationState is false.
     */
    public void loadInterests(long categoryId) {

        getCompositeDisposable().add(interestRepository.getInterests(categoryId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResource -> {

                    if (listResource == null) return;

                    switch (listResource.status) {
                        case LOADING: {


                            break;
                        }
                        case SUCCESS: {

                            if (listResource.data != null && listResource.data.size() != 0) {

                                if (!getDataManager().fcmTopicsSent() && listResource.data != null) {
                                    if (getDataManager().receiveNotificationState()) {
                                        NotificationTopics.clearTopics();
                                        NotificationTopics.subscribe(listResource.data);
                                        getDataManager().putFcmTopicsSent(true);
                                    } else NotificationTopics.unsubscribe(listResource.data);
                                }

                                // For example, three returned interests with none followed open
                                // the picker and then publish an empty list.
                                if (!hasFollowedInterest(listResource.data)) getView().openInterests();

                            // A new list on each load, so observers never see an earlier list
                            // changed in place.
                            interests = new ArrayList<>();
                            for (int i = 0; i < listResource.data.size(); i++) {
                                if (listResource.data.get(i).followedByMe) {
                                    interests.add(listResource.data.get(i));
                                    }
                                }
                            interestsLiveData.setValue(interests);
                            }

                            break;
                        }
                    }

                }, throwable -> {

                    throwable.printStackTrace();
                    ErrorLogger.logError(throwable);
                }));
    }

    public void onProfileClicked() {

        if (!getDataManager().loginGuest()) getView().showShareDialog();
        else getView().showLoginDialog();
    }
}
