package com.velvatia.android.ui.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.databinding.ContactFormBinding;
import com.velvatia.android.ui.Accounts;
import com.velvatia.android.ui.setting.SettingActivity;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The user-name dialog, opened from the settings user row. */
@RunWith(RobolectricTestRunner.class)
public class UsernameTest {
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

    private void submit(UsernameDialog dialog, String name) {
        ContactFormBinding form = DataBindingUtil.getBinding(dialog.getView());
        form.inputField.setText(name);
        form.buttonSubmit.performClick();
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) AppHarness.run(50);
    }

    @Test
    public void memberSetsAUniqueNameAndGetsTheServersRefusals() throws Exception {
        Accounts.member(backend, "09120000000");
        new DataGraph(backend.baseUrl()).dataManager.setUniqueName(new DataGraph(backend.baseUrl()).dataManager.getMyId(),
                new com.velvatia.android.data.remote.JsonRequestBodyMaker(RuntimeEnvironment.getApplication())
                        .uniqueName("taken_name").toRequestPacketJsonObject("post", true)).blockingFirst();
        Accounts.member(backend, "09121234567");
        SettingActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        AppHarness.run(300);
        ViewGroup userRow = (ViewGroup) ((ViewGroup) screen.getBinding().getRoot()).getChildAt(0);
        userRow.getChildAt(0).performClick();
        AppHarness.run(300);
        UsernameDialog dialog = (UsernameDialog) screen.getSupportFragmentManager().findFragmentByTag(UsernameDialog.class.getSimpleName());

        submit(dialog, "ab");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("نام انتخابی معتبر نیست"));
        ShadowToast.reset();
        submit(dialog, "taken_name");
        assertEquals("نام انتخابی تکراری است.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        submit(dialog, "new_name");
        assertEquals(screen.getString(R.string.username_set), ShadowToast.getTextOfLatestToast());
        AppHarness.run(300);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(UsernameDialog.class.getSimpleName()));
        assertEquals("new_name", new DataGraph(backend.baseUrl()).dataManager.getMyInfo().blockingFirst().data.uniqueName);
        assertTrue(AppHarness.texts(screen.getBinding().getRoot()).contains("new_name"));
    }
}
