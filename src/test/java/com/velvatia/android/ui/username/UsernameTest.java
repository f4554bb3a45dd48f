package com.velvatia.android.ui.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;


import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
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

import java.util.ArrayList;
import java.util.List;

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

    /** Types the name into the dialog's field and presses its OK button (the layout's two buttons: cancel, OK). */
    private void submit(UsernameDialog dialog, String name) {
        List<View> buttons = new ArrayList<>();
        EditText field = null;
        // The last EditText found becomes the field, and buttons keep tree order, so index 1 is
        // the OK button given the cancel-then-OK layout.
        for (View v : all(dialog.getView(), new ArrayList<>())) {
            if (v instanceof EditText) field = (EditText) v;
            else if (v instanceof Button) buttons.add(v);
        }
        field.setText(name);
        buttons.get(1).performClick();
        // Waits for at most 100 rounds of run(50) until any toast is shown; the count is cleared
        // only by ShadowToast.reset, so a leftover toast would end this wait at once.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) AppHarness.run(50);
    }

    /**
     * Walks depth-first and adds each parent before its children, so the list follows layout
     * order.
     */
    private static List<View> all(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void memberSetsAUniqueNameAndGetsTheServersRefusals() throws Exception {
        AppHarness.member(backend, "09120000000");
        // The first member claims taken_name, so submitting that name later runs into the server's
        // duplicate check.
        new DataGraph(backend.baseUrl()).dataManager.setUniqueName(new DataGraph(backend.baseUrl()).dataManager.getMyId(),
                new com.velvatia.android.data.remote.JsonRequestBodyMaker(RuntimeEnvironment.getApplication())
                        .uniqueName("taken_name").toRequestPacketJsonObject("post", true)).blockingFirst();
        // The settings screen is then opened for a second number, the one that submits names.
        Accounts.member(backend, "09121234567");
        SettingActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        AppHarness.run(300);
        // The user row is the first child of the root's first child, and its own first child takes
        // the click that opens the dialog.
        ViewGroup userRow = (ViewGroup) ((ViewGroup) screen.getBinding().getRoot()).getChildAt(0);
        userRow.getChildAt(0).performClick();
        AppHarness.run(300);
        UsernameDialog dialog = (UsernameDialog) screen.getSupportFragmentManager().findFragmentByTag(UsernameDialog.class.getSimpleName());

        // A two-character name is refused with a toast that starts with the expected text;
        // startsWith lets more text follow it.
        submit(dialog, "ab");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("نام انتخابی معتبر نیست"));
        ShadowToast.reset();
        submit(dialog, "taken_name");
        assertEquals("نام انتخابی تکراری است.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        submit(dialog, "new_name");
        assertEquals(screen.getString(R.string.username_set), ShadowToast.getTextOfLatestToast());
        AppHarness.run(300);
        // A successful set dismisses the dialog, so looking up its tag finds no fragment.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(UsernameDialog.class.getSimpleName()));
        assertEquals("new_name", new DataGraph(backend.baseUrl()).dataManager.getMyInfo().blockingFirst().data.uniqueName);
        assertTrue(Screens.until(() -> AppHarness.texts(screen.getBinding().getRoot()).contains("new_name")));
    }
}
