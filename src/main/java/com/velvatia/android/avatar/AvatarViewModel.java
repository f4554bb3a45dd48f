/*
 * Holds the avatar sheet's state and turns its button clicks into calls on the attached
 * AvatarView. hasAvatar is set once, in the constructor, from whether the data manager holds an
 * avatar URL, and it does not follow later changes. Each handler does nothing while no view is
 * attached, so setView must come first. Viewing the avatar also does nothing when no URL is
 * stored.
 */
package com.velvatia.android.avatar;

import androidx.databinding.ObservableBoolean;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class AvatarViewModel extends BaseViewModel<AvatarView> {

  public ObservableBoolean hasAvatar = new ObservableBoolean(false);

  public AvatarViewModel(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      JsonRequestBodyMaker requestBodyMaker) {
    super(dataManager, schedulerProvider, requestBodyMaker);
    if (getDataManager().getAvatarUrl() != null) {
      hasAvatar.set(true);
    }
  }

  public void onCameraClicked() {
    if (getView() != null) {
      getView().openCamera();
    }
  }

  public void onGalleryClicked() {
    if (getView() != null) {
      getView().openGallery();
    }
  }

  public void onViewAvatarClicked() {
    if (getView() == null) {
      return;
    }
    if (getDataManager().getAvatarUrl() != null) {
      getView().showFullImage(getDataManager().getAvatarUrl());
    }
  }
}
