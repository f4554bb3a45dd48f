package com.velvatia.android.ui.full_image_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.ui.post_details_new.PostDetailsTest;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** The full image screen as the avatar dialog opens it for a picked picture, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FullImageTest {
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
    public void uploadChangesTheMembersAvatar() throws Exception {
        AppHarness.member(backend, "09121234567");
        DataGraph server = new DataGraph(backend.baseUrl());
        assertNull(server.dataManager.getMyInfo().blockingFirst().data.imageUrls);

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as AvatarDialog opens it for a picture picked from the gallery
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class)
                .putExtra("is from avatar dialog", true)
                .putExtra("image address", "file://" + picked.getAbsolutePath());
        FullImageActivity activity = AppHarness.launch(intent);
        AppHarness.run(300);
        PostDetailsTest.tap(PostDetailsTest.withText(activity.getWindow().getDecorView(), activity.getString(R.string.button_ok)));
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) AppHarness.run(100);
        assertTrue("the screen closes after the upload", activity.isFinishing());

        Member me = server.dataManager.getMyInfo().blockingFirst().data;
        assertNotNull("the member has an avatar", me.imageUrls);
        Bitmap uploaded;
        try (InputStream in = new URL(me.imageUrls.getSmallAvailableImage().url).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        assertEquals(200, uploaded.getWidth());
        assertEquals(200, uploaded.getHeight());
    }
}
