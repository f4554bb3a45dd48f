/*
 * onCreate reads the intent extras, hands FullImageViewModel either a decoded bitmap or an image
 * path, and sets the avatar-mode flags. It then mirrors the view model's progress LiveData into
 * the progress bar. The view model calls back through the FullImageView methods here to save
 * bitmaps, report errors, open login and close the screen.
 */
package com.velvatia.android.ui.full_image_view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.databinding.FullImageViewBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Shows one image full size. When it was opened from the avatar dialog, it also offers to upload
 * the image as the member's profile picture.
 */
public class FullImageActivity extends BaseActivity<FullImageViewBinding, FullImageViewModel> implements FullImageView {
    @Inject
    VelvatiaViewModelFactory viewModelFactory;
    /**
     * Holds the instance last returned by createViewModel.
     */
    private FullImageViewModel viewModel6;

    /**
     * Opens the content URI read-only and decodes it; BitmapFactory returns null for data it
     * cannot decode, which onCreate turns into an IOException.
     */
    private Bitmap decodeUri(Uri selectedImage) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(selectedImage, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError() {
        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_upload_image), Toast.LENGTH_LONG).show();
    }

    @Override
    public File saveBitmap(Bitmap bitmap) {
        return BitmapUtils.saveBitmapToFile(bitmap, this);
    }

    @Override
    public void finishScreen() {
        // Leaves through onBackPressed, so the same handling as the back key applies.
        onBackPressed();
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(this, SignUpLoginActivity.class);
        intent.putExtra(AppConstants.isFromGuestKey, true);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders returns the same instance for this activity on each call, so the
        // repeated createViewModel calls below all act on one view model.
        createViewModel().setView(this);
        String imageAddress = getIntent().getStringExtra("image address");
        Uri uri = getIntent().getParcelableExtra("keyImageUri");
        // In avatar mode the uploading and save-button flags are raised up front; a failed decode
        // below clears them again.
        createViewModel().setFromAvatarDialog(getIntent().getBooleanExtra("is from avatar dialog", false));
        if (createViewModel().fromAvatarDialog.get()) {
            createViewModel().setUploading(true);
            createViewModel().setShowSaveButton(true);
        }
        // A URI extra takes precedence over an image address. A decoded URI is marked isCaptured,
        // so the upload writes the bitmap to a fresh file instead of using the path.
        if (uri != null) {
            try {
                Bitmap bitmap = decodeUri(uri);
                if (bitmap == null) {
                    throw new IOException("Unable to decode image");
                }
                createViewModel().setBitmap(bitmap);
                createViewModel().isCaptured = true;
                createViewModel().setImagePath(String.valueOf(uri));
            } catch (IOException e) {
                e.printStackTrace();
                createViewModel().setUploading(false);
                createViewModel().setShowSaveButton(false);
                showError();
            }
        } else if (imageAddress != null) {
            createViewModel().setImagePath(imageAddress);
        }
        // Null values are skipped; on Android N and later the bar animates to the new value.
        createViewModel().getProgress().observe(this, integer -> {
            if (integer == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getBinding().progress.setProgress(integer, true);
            } else {
                getBinding().progress.setProgress(integer);
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_image;
    }

    @Override
    public FullImageViewModel createViewModel() {
        viewModel6 = ViewModelProviders.of(this, viewModelFactory).get(FullImageViewModel.class);
        return viewModel6;
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
