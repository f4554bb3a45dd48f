/*
 * Reads all bookmarks from the local database on the io scheduler and hands them to the attached
 * view on the ui scheduler. When ads are enabled and there are more than two bookmarks, an empty
 * entry marked isAdvertise is inserted before display. loading starts false and becomes true once
 * a read has been delivered with a view attached.
 */
package com.velvatia.android.ui.bookmark_list;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class BookmarkListViewModel extends BaseViewModel<BookmarkListView> {

    public MutableLiveData<PostList> posts = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public BookmarkListViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker maker) {
        super(dataManager, schedulerProvider, maker);
        loading.setValue(false);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void loadBookmarks() {
        getCompositeDisposable().add(getDataManager().loadAllBookmarksFromDB()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(bookmarks -> {
                    // A result that arrives after the view is gone is dropped without touching
                    // loading.
                    if (getView() == null) return;

                    if (bookmarks != null) {
                        // Example: five bookmarks with ads on become six, with the ad at index 1
                        // between the first and second; two bookmarks get no ad.
                        if (bookmarks.size() > 2 && AdsUtilsTapsellPlus.isAdsEnabled()) {
                            BookmarkPost ad = new BookmarkPost();
                            ad.isAdvertise = true;

                            bookmarks.add(1, ad);
                        }
                        getView().showBookmarks(bookmarks);
                    }
                    loading.setValue(true);
                }, Throwable::printStackTrace));
    }


    public void onBackRequested() {
        getView().goBack();
    }
}
