/*
 * Shows a bottom sheet for the profile image, and AvatarViewModel forwards its clicks to
 * showFullImage, openCamera and openGallery here. Camera and gallery first check the storage
 * permissions chosen in setupImagePicker and request any missing ones with code 202 or 201.
 * onRequestPermissionsResult then reruns that action once all are granted, or shows a rationale or
 * the app settings page. A camera shot goes to a timestamped file whose path is stored in the data
 * manager. Activity results pass through the ImageResultHandler, which opens FullImageActivity
 * with the resulting path. onCreateView must run first, since it builds the view model,
 * permissions and imagePicker the other methods read.
 */
package com.velvatia.android.avatar;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.databinding.ButtonBarBinding2;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseBottomSheetFragment;
import com.velvatia.android.ui.custom.ImageResultHandler;
import com.velvatia.android.ui.full_image_view.FullImageActivity;
import com.velvatia.android.utils.DialogUtils;
import com.velvatia.android.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dagger.android.support.AndroidSupportInjection;

public class AvatarDialog extends BaseBottomSheetFragment implements AvatarView {

  /**
   * Package-private so AvatarDialogInjector can set it; it must be set before onCreateView asks
   * ViewModelProviders for the view model.
   */
  VelvatiaViewModelFactory viewModelFactory;
  AvatarViewModel viewModel;
  /**
   * Storage permissions used for both camera and gallery, filled in by setupImagePicker; the
   * rationale dialog compares against this exact array instance.
   */
  private String[] permissions;
  private ImageResultHandler imagePicker;
  private AnalyticsLogger analyticsService;

  /**
   * Any single non-granted entry makes this false, while an empty array yields true.
   */
  private boolean allGranted(@NonNull int[] grantResults) {
    for (int grantResult : grantResults) {
      if (grantResult != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns null when the directory cannot be created. Names follow velvatia_yyyyMMdd_HHmmss.jpg,
   * and Locale.US keeps the digits ASCII whatever the device locale.
   */
  private File createImageFile(@NonNull Context ctx) throws IOException {
    File storageDir = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Velvatia");
    if (!storageDir.exists()) {
      if (!storageDir.mkdirs()) {
        DialogUtils.showMessage(ctx, "failed to create directory", Toast.LENGTH_LONG);
        return null;
      }
    }
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    String imageFileName = "velvatia_" + timeStamp;
    return new File(storageDir.getPath() + File.separator, imageFileName + ".jpg");
  }

  /**
   * Returns null when no installed activity handles image capture, or when building the intent
   * throws, for example if getUriForFile finds no provider for the authority. If the photo file
   * could not be created, the intent is still returned, but without EXTRA_OUTPUT and without a
   * stored path.
   */
  private Intent createCameraIntent(Context ctx) {
    boolean cameraCanBeUsed = true;
    Context context = ctx;
    Intent takePictureIntent = null;
    try {
      takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // Ensure that there's a camera activity to handle the intent
      // Create the File where the photo should go
      File photoFile = null;
      try {
        photoFile = createImageFile(context);
      } catch (IOException ex) {
        ex.printStackTrace();
      }
      // Continue only if the File was successfully created
      if (photoFile != null) {
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= 24) {
          takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          photoURI = FileProvider.getUriForFile(getContext(),
              "com.velvatia.android.fileProvider", photoFile);
        } else {
          photoURI = Uri.fromFile(photoFile);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // The absolute path goes into the data manager, the same one passed to ImageResultHandler,
        // because the camera app only writes to the URI and reports back later.
        viewModel.getDataManager().putCapturedImageAddress(photoFile.getAbsolutePath());
      }
      // A null result means no camera activity is installed, and the caller then gets null.
      if (takePictureIntent.resolveActivity(context.getPackageManager()) == null) {
        cameraCanBeUsed = false;
      }
    } catch (Exception e) {
      cameraCanBeUsed = false;
      e.printStackTrace();
    }

    return cameraCanBeUsed ? takePictureIntent : null;
  }

  private Intent createGalleryIntent() {
    return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
  }

  /**
   * Below Android M permissions are granted at install, so this returns false. It also returns
   * false when detached from an activity or given a null array. Every permission is checked, with
   * no early exit.
   */
  private boolean hasMissingPermissions(String... permissions) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null
        && permissions != null) {
      boolean missunsP = false;
      for (String p : permissions) {
        if (ContextCompat.checkSelfPermission(getActivity(), p) != PackageManager.PERMISSION_GRANTED) {
          missunsP = true;
        }
      }
      return missunsP;
    }
    return false;
  }

  public static AvatarDialog newInstance() {

    Bundle args = new Bundle();
    AvatarDialog fragment = new AvatarDialog();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Opens this app's details page in system settings, the remaining route once the user has
   * declined and no rationale is to be shown. Its result arrives in onActivityResult with code
   * 300.
   */
  private void openAppSettings() {
    if (getActivity() != null) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
      intent.setData(uri);
      startActivityForResult(intent, 300);
    }
  }

  private void setupImagePicker() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      permissions =
          new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE};
    } else {
      permissions = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
    }
    imagePicker = new ImageResultHandler(viewModel.getDataManager()) {
      @Override
      public void onResult(int requestId, Intent data) {
        super.onResult(requestId, data);
        try {
          if (imagePath != null) {
            if (imagePath.contains("content://")) {
              if (getActivity() != null) {
                imagePath = ImageUtils.getPathFromUri(getActivity(), data.getData());
              }
            }
            if (imagePath.contains(".jpg") || imagePath.contains(".jpeg") || imagePath.contains(
                ".png")) {
              imagePath = "file://" + imagePath;
            }
            if (getActivity() != null) {
              Intent intent1 = new Intent(getActivity(), FullImageActivity.class);
              intent1.putExtra("is from avatar dialog", true);
              intent1.putExtra("image address", imagePath);
              if (data != null) {
                intent1.putExtra("keyImageUri", data.getData());
              }
              startActivity(intent1);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
  }

  /**
   * True when the system would show a rationale for any of the permissions; once true, the
   * remaining ones are not queried.
   */
  private boolean shouldShowRationale(@NonNull String[] permissions) {
    boolean shouldShow = false;
    for (String permission : permissions) {
      shouldShow = shouldShow || shouldShowRequestPermissionRationale(permission);
    }
    return shouldShow;
  }

  /**
   * The OK button asks again only while some permission is still missing, and only for the
   * dialog's own storage array. Cancelling the dialog also closes the whole bottom sheet.
   */
  private void showPermissionRationale(@NonNull String[] permissions) {
    View view = getLayoutInflater().inflate(R.layout.dialog_permission_rationale, null);
    final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view).create();
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    dialog.show();
    dialog.findViewById(R.id.no_thanks).setOnClickListener(v -> dialog.dismiss());
    dialog.findViewById(R.id.ok_button).setOnClickListener(v -> {
      dialog.dismiss();
      if (!hasMissingPermissions(permissions)) {
        return;
      }
      // Only the storage permission set is requested again from here
      if (permissions == this.permissions) {
        requestPermissions(permissions, 201);
      }
    });
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
        onDestroyView();
        dismiss();
      }
    });
  }

  @Override
  public void showFullImage(String address) {
    if (getActivity() != null) {
      Intent intent = new Intent(getActivity(), FullImageActivity.class);
      intent.putExtra("image address", address);
      startActivity(intent);
    }
  }

  /**
   * Request code 201 matches the case in onRequestPermissionsResult that calls this method again;
   * picker request id 2 marks a gallery pick.
   */
  @Override
  public void openGallery() {
    if (hasMissingPermissions(permissions)) {
      requestPermissions(permissions, 201);
    } else {
      imagePicker.startForResult(this, createGalleryIntent(), 2);
    }
  }

  /**
   * Every result, including the return from settings with code 300, goes to the image handler
   * before onDestroyView is called.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    imagePicker.onActivityResult(requestCode, resultCode, intent);
    onDestroyView();
  }

  /**
   * Order matters here. Injection sets viewModelFactory before ViewModelProviders uses it, and
   * setupImagePicker runs after the view model exists because the handler takes its data manager.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    ButtonBarBinding2 avatarDialogBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_avatar, container, false);
    View view = avatarDialogBinding.getRoot();
    AndroidSupportInjection.inject(this);
    viewModel =
        ViewModelProviders.of(this, viewModelFactory).get(AvatarViewModel.class);
    avatarDialogBinding.setViewModel(viewModel);
    viewModel.setView(this);
    analyticsService = new AnalyticsLogger();
    setupImagePicker();
    return view;
  }

  /**
   * Trace: the gallery asks with 201 and the user grants all, so openGallery runs again, now finds
   * nothing missing and starts the picker. If a permission is denied and no rationale should be
   * shown, as after the user chose not to be asked again, app settings open. When a rationale is
   * due, only code 201 shows the dialog, passing this.permissions so that its identity check
   * passes.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    boolean shouldShowRationale = shouldShowRationale(permissions);
    if (!allGranted(grantResults)) {
      if (!shouldShowRationale) {
        openAppSettings();
      } else {
        switch (requestCode) {
          case 201:
            showPermissionRationale(this.permissions);
        }
      }
    } else {
      switch (requestCode) {
        case 202:
          openCamera();
          break;
        case 201:
          openGallery();
          break;
      }
    }
  }

  /**
   * Logs a screen view each time the sheet resumes; analyticsService is already set because
   * onCreateView runs earlier in the lifecycle.
   */
  @Override
  public void onResume() {
    super.onResume();
    analyticsService.logScreenView(getContext(), "Profile_Image_Screen");
  }

  /**
   * Uses the same storage permissions with code 202, which onRequestPermissionsResult routes back
   * here. createCameraIntent may hand null to the picker under request id 1.
   */
  @Override
  public void openCamera() {
    if (hasMissingPermissions(permissions)) {
      requestPermissions(permissions, 202);
    } else {
      imagePicker.startForResult(this, createCameraIntent(getContext()), 1);
    }
  }
}
