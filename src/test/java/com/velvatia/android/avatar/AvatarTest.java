/*
 * Drives the avatar flow against BackendStandIn: a member opens the first tab, taps the toolbar
 * avatar and picks the camera row of the sheet. The test then acts as the camera app: it writes a
 * JPEG to the path the data layer gives and returns RESULT_OK. That result must start
 * FullImageActivity, marked as coming from the avatar sheet, and its upload button must finish the
 * activity and leave imageUrls on the member's record. setUp gives each test a fresh backend and
 * tearDown stops it. Fragments are found by scanning the fragment manager after each wait, so the
 * order of taps and waits matters.
 */
package com.velvatia.android.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.ui.Accounts;
import com.velvatia.android.ui.full_image_view.FullImageActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.profile.ProfileFragment;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

/** The avatar sheet: a photo from the camera is shown full size and uploaded as the member's picture. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHarness.backend();
        AppHarness.inIran();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void cameraPhotoIsUploadedAsTheAvatar() throws Exception {
        // The member is set up before MainActivity starts; the closing getMyInfo call, made
        // through a new DataGraph, reads this member's record back.
        Accounts.member(backend, "09121234567");
        // Granted through the application's shadow beforehand, so the flow runs without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // a camera app is installed
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registering this ResolveInfo makes Robolectric's package manager resolve
        // ACTION_IMAGE_CAPTURE, which it otherwise has no activity for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        // tab_index 0 asks for the first tab; the loop below picks ProfileFragment out of the
        // fragments the activity has added.
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tab_index", 0));
        ProfileFragment profile = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) profile = (ProfileFragment) f;
        }
        AppHarness.run(300);
        // The tap shows the sheet as a fragment, and AppHarness.run(300) afterwards gives the
        // transaction time before the manager is scanned again.
        profile.getBinding().toolbar.avatarImage.performClick();
        AppHarness.run(300);
        AvatarDialog sheet = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AvatarDialog) sheet = (AvatarDialog) f;
        }
        assertNotNull(sheet);
        // Clears the starts recorded so far, so the one read after the camera tap belongs to that
        // tap.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the sheet's buttons: view avatar, gallery, camera
        ((ViewGroup) sheet.getView()).getChildAt(2).performClick();

        ShadowActivity.IntentForResult capture = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the camera app writes its photo where the app asked, then answers OK
        String photo = new DataGraph(backend.baseUrl()).dataManager.getCapturedImageAddress();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data Intent, as a camera that saved to a given location returns,
        // so the app has to read the file at that path itself.
        Shadows.shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        // Checks the extra that tells FullImageActivity it was opened from the avatar sheet before
        // launching it.
        Intent full = AppHarness.nextActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(full.getBooleanExtra("is from avatar dialog", false));
        FullImageActivity image = AppHarness.launch(full);
        // the toolbar's cancel and upload
        ViewGroup bar = (ViewGroup) ((ViewGroup) image.getBinding().getRoot()).getChildAt(0);
        // The loop polls isFinishing up to 100 times, calling AppHarness.run(50) between checks;
        // the assertions then need both the finish and a non-null imageUrls from the backend.
        bar.getChildAt(2).performClick();
        for (int i = 0; i < 100 && !image.isFinishing(); i++) AppHarness.run(50);
        assertTrue(image.isFinishing());
        assertNotNull(new DataGraph(backend.baseUrl()).dataManager.getMyInfo().blockingFirst().data.imageUrls);
    }
}
