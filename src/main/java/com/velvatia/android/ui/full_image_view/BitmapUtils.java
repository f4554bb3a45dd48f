/*
 * Bitmap helpers for the full-image screen: writing a bitmap to a new PNG in the app's external
 * Pictures folder, undoing EXIF rotation, and shrinking to a fixed 200 by 200 size. The view model
 * scales first, then saves or reuses a file, then rotates by that file's EXIF data.
 */
package com.velvatia.android.ui.full_image_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.velvatia.android.utils.DialogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtils {
    /**
     * Writes the bitmap as PNG to a new file. Returns null if the file could not be created or
     * written.
     */
    public static File saveBitmapToFile(Bitmap bitmap, Context context) {
        // Stays null on any failure; a null from createImageFile makes the FileOutputStream
        // constructor throw, which lands in the catch and returns null.
        File file = null;
        try {
            file = createImageFile(context);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 has no effect.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)) {
                throw new IOException("Bitmap compression failed");
            }
            byte[] byteArray = bos.toByteArray();

            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(byteArray);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                // Removes a partly written file so a failed save leaves nothing behind.
                file.delete();
            }
            file = null;
        }
        return file;
    }

    private static File createImageFile(@NonNull Context context) {
        File image = null;
        try {
            File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Velvatia");

            // Make sure the Pictures directory exists.
            if (!folder.exists()) {
                if (!folder.mkdirs()) {
                    DialogUtils.showMessage(context, "failed to create directory", 1);
                    return null;
                }
            }
            // Names have one-second resolution, so two saves in the same second get the same path
            // and the later one overwrites the first.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String imageFileName = "velvatia_" + timeStamp;
            image = new File(folder.getPath() + File.separator, imageFileName + ".png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    public static Bitmap rotateByExif(String path, Bitmap bitmap) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        // Only the three pure rotations are handled; mirrored, transposed, normal and missing
        // orientation values return the input bitmap unchanged.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return TransformationUtils.rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return TransformationUtils.rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return TransformationUtils.rotateImage(bitmap, 270);
        }
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Width and height are scaled separately, so the result is always 200 by 200 and the
        // aspect ratio is lost: an 800 by 400 bitmap gets factors 0.25 and 0.5.
        float scaleWidth = ((float) 200) / width;
        float scaleHeight = ((float) 200) / height;
        Matrix matrix = new Matrix();


        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

    }


}
