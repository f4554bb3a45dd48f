/*
 * Actions the avatar view model asks of its view, implemented by AvatarDialog.
 */
package com.velvatia.android.avatar;

public interface AvatarView {
  void showFullImage(String address);

  void openGallery();

  void openCamera();
}
