/*
 * Holds one post and its bookmark flag for the bookmark sheet. setPost must be called before the
 * other methods, since each one reads post.id. setPost loads the stored copy from the local
 * database to set the flag. toggleBookmark writes to the local database and to the server at the
 * same time, both asynchronously, and tells the view the new state at once rather than waiting for
 * either. reportPost2 sends a report and passes success or failure to the view on the UI thread.
 */
package com.velvatia.android.bookmark;

import androidx.databinding.ObservableBoolean;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.AdTracker;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class BookmarkViewModel extends BaseViewModel<BookmarkView> {

  /**
   * Replaced by the database copy when setPost's load succeeds.
   */
  private BookmarkPost post;
  public ObservableBoolean bookmarked = new ObservableBoolean(false);

  public BookmarkViewModel(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      JsonRequestBodyMaker requestBodyMaker) {
    super(dataManager, schedulerProvider, requestBodyMaker);
  }

  public void toggleBookmark() {
    // A null mobile number is treated as a guest; with a view attached, the login prompt is shown
    // and nothing is written.
    if (getDataManager().getMyMobileNumber() == null) {
      if (getView() != null) {
        getView().showLoginPrompt();
        return;
      }
    }
    // Already bookmarked: the local row is deleted and the server gets a "delete" packet. The
    // server result is observed on the io scheduler and ignored.
    if (bookmarked.get()) {
      getCompositeDisposable().add(
          getDataManager().deleteBookmarkFromDB(post.id)
              .subscribeOn(getSchedulerProvider().io())
              .observeOn(getSchedulerProvider().io())
              .subscribe(
              ));
      getCompositeDisposable().add(
          getDataManager()
              .bookmarkUnBookmarkServer(post.id,
                  getRequestBodyMaker().emptyPacket().toRequestPacketJsonObject("delete", false))
              .subscribeOn(
                  getSchedulerProvider().io())
              .observeOn(
                  getSchedulerProvider().io())
              .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                @Override
                protected void onSuccess(VelvatiaResponse<Object> body) {

                }
              }));
    } else {
      // Set before saving so that the stored row reads as bookmarked, which setPost later copies
      // into the flag.
      post.bookmarkByMe = true;
      getCompositeDisposable().add(
          getDataManager().saveBookmarkToDB(post)
              .subscribeOn(getSchedulerProvider().io())
              .observeOn(getSchedulerProvider().io())
              .subscribe(
              ));
      // The server call sends a "post" packet and is observed on the UI scheduler; only a
      // successful response triggers the AdTracker event.
      getCompositeDisposable().add(
          getDataManager().bookmarkUnBookmarkServer(post.id,
              getRequestBodyMaker().emptyPacket().toRequestPacketJsonObject( "post",false))
              .subscribeOn(
                  getSchedulerProvider().io())
              .observeOn(
                  getSchedulerProvider().ui())
              .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                @Override
                protected void onSuccess(VelvatiaResponse<Object> body) {
                  AdTracker.trackSeventhEvent();
                }
              }));
    }
    // bookmarked itself keeps its value here, so its negation is the state after the toggle. For
    // example, false before the call reports true to the view.
    if (getView() != null) {
      getView().showBookmarkUpdated(!bookmarked.get());
    }
  }

  /**
   * On success the flag comes from the stored row's bookmarkByMe; if the load fails, it falls back
   * to the bookmarkByMe of the post passed in.
   */
  public void setPost(BookmarkPost post) {
    this.post = post;
    getCompositeDisposable().add(
        getDataManager().loadBookmarkFromDB(this.post.id)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(bookmark -> {
                  this.post = bookmark;
                  bookmarked.set(bookmark.bookmarkByMe);
                }, throwable -> bookmarked.set(this.post.bookmarkByMe)
            ));
  }

  /**
   * Runs only when a view is attached at call time. The callbacks fetch the view again when the
   * response arrives on the UI thread.
   */
  public void reportPost2() {
    if (getView() != null) {
      getCompositeDisposable().add(getDataManager()
          .reportPost(post.id, getRequestBodyMaker().emptyPacket().toRequestPacketJsonObject( "post",false))
          .subscribeOn(
              getSchedulerProvider().io())
          .observeOn(
              getSchedulerProvider().ui())
          .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
            @Override
            protected void onSuccess(VelvatiaResponse<Object> body) {
              getView().showReportSuccess();
            }

            @Override
            protected void onError(String message) {
              getView().showReportError();
            }
          }));
    }
  }
}
