package com.velvatia.android.ui.custom;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velvatia.android.data.DataManager;

/**
 * Starts a camera (request id 1) or gallery (any other id) intent and, on an OK result, sets
 * imagePath before onResult: the captured file stored in preferences, or the picked content URI.
 */
public class ImageResultHandler {

    public static final int REQUEST_CAMERA = 1;

    private final DataManager dataManager;
    protected String imagePath;
    private int pendingRequestId = -1;

    public ImageResultHandler(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * A null intent (no camera app) starts nothing.
     */
    public void startForResult(Fragment fragment, Intent intent, int requestId) {
        if (intent == null) {
            return;
        }
        pendingRequestId = requestId;
        fragment.startActivityForResult(intent, requestId);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != pendingRequestId || resultCode != Activity.RESULT_OK) {
            return;
        }
        pendingRequestId = -1;
        if (requestCode == REQUEST_CAMERA) {
            imagePath = dataManager.getCapturedImageAddress();
        } else {
            imagePath = data != null && data.getData() != null ? data.getData().toString() : null;
        }
        onResult(requestCode, data);
    }

    public void onResult(int requestId, Intent data) {
    }
}
