/*
 * Holds the full-image screen state and uploads the shown image as the member's profile picture.
 * loadAndUpload decodes a bitmap if none was set, scales it to 200 by 200 and passes it to
 * uploadBitmap. uploadBitmap picks or writes a file, rotates the bitmap and rewrites the file,
 * then posts it as multipart with a ProgressRequestBody that feeds the progress LiveData. The
 * screen observes progress, uploading and showSaveButton and is reached through getView.
 */
package com.velvatia.android.ui.full_image_view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FullImageViewModel extends BaseViewModel<FullImageView> {
    public MutableLiveData<String> imagePath = new MutableLiveData<>();
    private MutableLiveData<Integer> progress;
    /**
     * Bitmap to upload; loadAndUpload replaces it with its 200 by 200 copy.
     */
    private Bitmap bitmap;
    private MutableLiveData<Boolean> uploading;
    private MutableLiveData<Boolean> showSaveButton;
    public ObservableBoolean fromAvatarDialog = new ObservableBoolean(false);
    /**
     * True when the bitmap came from a URI, which makes uploadBitmap save it to a new file rather
     * than reuse imagePath.
     */
    public boolean isCaptured = false;

    public FullImageViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        fetchMember();
        progress = new MutableLiveData<>();
        uploading = new MutableLiveData<>();
        showSaveButton = new MutableLiveData<>();

        uploading.setValue(false);
    }

    private void fetchMember() {
        getCompositeDisposable().add(getDataManager().getMember()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(member -> getView(),
                        throwable -> {
                            ErrorLogger.log(throwable);
                            // With no stored mobile number, loginGuest is tried, and only if it
                            // returns false does the login screen open; the && skips loginGuest
                            // when a number exists.
                            if (getDataManager().getMyMobileNumber() == null && !getDataManager().loginGuest()) {
                                getView().openLogin();
                            }
                        }));
    }

    private void uploadBitmap(Bitmap original) {
        try {
            File file = null;
            if (isCaptured) {
                file = getView().saveBitmap(original);
            } else {
                if (imagePath.getValue() != null)
                    file = new File(imagePath.getValue().replace("file://", ""));
                else {
                    file = getView().saveBitmap(original);

                }
            }

            if (file == null) {
                if (getView() != null)
                    getView().showError();
                return;
            }

            // Orientation is read from the chosen file and the rotated bitmap is written back over
            // that same file, so in the imagePath case the source image on disk is replaced by the
            // scaled PNG.
            Bitmap bitmap = BitmapUtils.rotateByExif(file.getAbsolutePath(), original);
            saveBitmapToPath(file.getAbsolutePath(), bitmap);

            uploading.setValue(true);


            // onStart runs at once inside the ProgressRequestBody constructor; the other callbacks
            // are posted to the main thread while the body is written, so setValue is allowed
            // there.
            ProgressRequestBody.ProgressListener progressListener = new ProgressRequestBody.ProgressListener() {
                @Override
                public void onError() {
                    uploading.setValue(false);
                    getView().showError();
                }

                @Override
                public void onStart() {
                    progress.setValue(0);
                }

                @Override
                public void onProgress(int percentage) {
                    progress.setValue(percentage);

                }

                @Override
                public void onFinish() {

                    progress.setValue(100);
                }
            };

            // Form field image with file name t.png; the body streams the file and reports
            // progress.
            final MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", "t.png",
                    new ProgressRequestBody(file, progressListener));
            final RequestBody postBody = RequestBody.create(MediaType.parse("text/plain"), "post");

            getCompositeDisposable().add(getDataManager().uploadProfilePic(getDataManager().getMyId(), fileToUpload, postBody)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {

                        @Override
                        protected void onError(String error) {
                            super.onError(error);
                            // If the screen is gone by the time the response arrives, no state is
                            // touched.
                            if (getView() == null)
                                return;
                            uploading.setValue(false);
                            getView().hideProgress();
                            getView().showError();
                        }

                        @Override
                        protected void onSuccess(VelvatiaResponse<Object> response) {
                            if (getView() == null)
                                return;
                            uploading.setValue(false);
                            // Flags the member info for a refresh before the screen closes.
                            getDataManager().setFetchMemberInfo(true);

                            getView().hideProgress();
                            getView().finishScreen();
                        }
                    }));

        } catch (Exception e) {
            // Any failure while choosing, rotating or writing the file ends here with only a stack
            // trace, and uploading keeps its current value.
            e.printStackTrace();
        }
    }

    public LiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<Boolean> getShowSaveButton() {
        return showSaveButton;
    }

    public LiveData<Boolean> getUploading() {
        return uploading;
    }

    public void onCancel() {
        getView().finishScreen();
    }

    public void loadAndUpload() {
        try {
            // Decodes from imagePath only when no bitmap was set; a null imagePath throws inside
            // the try, and the catch shows the exception message as a toast.
            if (bitmap == null) {
                File file = new File(imagePath.getValue().replace("file://", ""));
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
                // An undecodable file, or a screen that is already gone, ends the call silently.
                if (bitmap == null)
                    return;
                if (getView() == null)
                    return;
            }
            // Overwrites the stored bitmap, so a second call rescales the 200 by 200 copy and
            // leaves it the same size.
            bitmap = BitmapUtils.scaleBitmap(bitmap);
            uploadBitmap(bitmap);
        } catch (Exception e) {
            getView().showToast(e.getMessage());
            e.printStackTrace();
        }
    }

    public static void saveBitmapToPath(String path, Bitmap bitmap) {
        File file = new File(path);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Written at quality 100 over any existing file; a file that cannot be opened is only
            // logged, and the stream is flushed and closed in finally.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImagePath(String path) {
        imagePath.setValue(path);
    }

    public void setFromAvatarDialog(boolean b) {
        this.fromAvatarDialog.set(b);
    }

    public void setShowSaveButton(boolean b) {
        this.showSaveButton.setValue(b);
    }

    public void setUploading(boolean b) {
        uploading.setValue(b);
    }
}
