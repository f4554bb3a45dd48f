package com.velvatia.android.ui.explore_details;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.enums.IMAGE_TAG_TYPE;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.Tag;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

/**
 * Pages through posts for one explore tag using a server bookmark. The tag type decides which
 * endpoint is called.
 */
public class ExploreDetailsViewModel extends BaseViewModel<ExploreDetailsView> {
  /**
   * Null asks for the first page. Each non-empty response replaces it with the bookmark of the
   * next page.
   */
  String bookmark = null;
  /**
   * Changed only by resetBookmark, which receives a selected tag's id. It stays 0 until then.
   */
  long offset = 0;
  public ObservableField<String> title = new ObservableField<>();
  ExploreTag exploreTag;
  public MutableLiveData<PostList> posts = new MutableLiveData<>();
  /**
   * True reports a failed load to the activity. Every loadPosts call resets it to false.
   */
  private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
  public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

  public ExploreDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 JsonRequestBodyMaker requestBodyMaker) {
    super(dataManager, schedulerProvider, requestBodyMaker);
    loadingState.setValue(false);

  }

  public void loadPosts() {
    // Cleared before the guards, so even a call that returns early clears an earlier error.
    loadingState.setValue(false);
    if (exploreTag == null)
      return;
    // Allows only one request at a time, based on the view's busy flag.
    if (getView().hasPendingRequest()) return;
    if (exploreTag.type == IMAGE_TAG_TYPE.TOPIC) {
      getView().showLoading();
      getCompositeDisposable().add(getDataManager().exploreByResources(exploreTag.id, bookmark, 2L
          , offset, true, AdsUtilsTapsellPlus.isAdsEnabled()).subscribeOn(getSchedulerProvider().io()).observeOn
          (getSchedulerProvider().ui()).subscribeWith(new ResponseObserver<VelvatiaResponse<PostList>>() {
        @Override
        protected void onResponse(VelvatiaResponse<PostList> response) {
          // The view may be detached before the response arrives.
          if (getView() == null) return;
          getView().hideLoading();
          // An empty page keeps the old bookmark and only removes the load-more row.
          if (response.data != null)
            if (response.data.isEmpty()) {
              getView().hideLoadingMore();
              return;
            }
          bookmark = response.bookmark;
          getView().showPosts(response.data);
        }

        @Override
        protected void onFailure(String error) {
          super.onFailure(error);
          if (getView() == null) return;
          // The activity observes this and shows the retry snackbar when posts are already listed.
          loadingState.setValue(true);
          getView().hideLoading();
          getView().hideLoadingMore();
        }
      }));
    } else {
      getView().showLoading();
      getCompositeDisposable().add(getDataManager().exploreByTopics(exploreTag.id, bookmark, 1L,
          offset, true, null, AdsUtilsTapsellPlus.isAdsEnabled()).subscribeOn(getSchedulerProvider().io()).observeOn
          (getSchedulerProvider().ui()).subscribeWith(new ResponseObserver<VelvatiaResponse<PostList>>() {
        @Override
        protected void onResponse(VelvatiaResponse<PostList> response) {
          if (getView() == null) return;
          getView().hideLoading();
          if (response.data != null)
            if (response.data.isEmpty()) {
              getView().hideLoadingMore();
              return;
            }
          bookmark = response.bookmark;
          getView().showPosts(response.data);
        }

        @Override
        protected void onFailure(String error) {
          super.onFailure(error);
          if (getView() == null) return;
          loadingState.setValue(true);
          getView().hideLoading();
          getView().hideLoadingMore();
        }
      }));

    }

  }

  public LiveData<Boolean> getRefreshing() {
    return refreshing;
  }

  public void loadFilters() {
    if (exploreTag == null)
      return;
    if (exploreTag.type == IMAGE_TAG_TYPE.TOPIC) {
      getCompositeDisposable().add(getDataManager().getResourceFilters().subscribeOn(getSchedulerProvider
          ().io()).observeOn(getSchedulerProvider().ui()).subscribeWith(new ResponseObserver<VelvatiaResponse<List<Tag>>>() {
        @Override
        protected void onResponse(VelvatiaResponse<List<Tag>> response) {
          if (getView() == null) return;
        }
      }));
    } else {
      getCompositeDisposable().add(getDataManager().getTopicFilters().subscribeOn(getSchedulerProvider().io()).observeOn
          (getSchedulerProvider().ui()).subscribeWith(new ResponseObserver<VelvatiaResponse<List<Tag>>>() {
        @Override
        protected void onResponse(VelvatiaResponse<List<Tag>> response) {
          if (getView() == null) return;
        }
      }));
    }
    // Posts are requested immediately, without waiting for the filter calls to finish.
    loadPosts();
  }

  public LiveData<Boolean> getLoadingState() {
    return loadingState;
  }

  public void goBack() {
    getView().onBack();
  }

  /**
   * Setting refreshing to true starts the activity's 7 s reset timer.
   */
  public void requestRefresh() {
    refreshing.setValue(true);
    getView().onLoadMore();
  }

  /**
   * exploreTag must not be null, because its name is read at once. loadPosts runs twice here, once
   * through loadFilters. The second call returns early as long as showLoading marked the view
   * busy.
   */
  public void setExploreTag(ExploreTag exploreTag) {
    this.exploreTag = exploreTag;
    this.title.set(exploreTag.name);
    loadFilters();
    loadPosts();
  }

  /**
   * Null bookmark restarts paging from the first page. The offset takes whatever id the caller
   * passes.
   */
  public void resetBookmark(long offset) {
    bookmark = null;
    this.offset = offset;
  }

  public void setLoading(Boolean loading) {
    loadingState.setValue(loading);
  }
}
