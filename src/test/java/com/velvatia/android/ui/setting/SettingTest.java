package com.velvatia.android.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.ui.Accounts;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

/** The settings screen: the member row and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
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
    public void logoutEndsTheSessionOnTheServerAndOnTheDevice() throws Exception {
        Member me = Accounts.member(backend, "09121234567");
        DataGraph graph = new DataGraph(backend.baseUrl());
        String token = graph.dataManager.getAuthToken();
        SettingActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        AppHarness.run(300);
        ViewGroup root = (ViewGroup) screen.getBinding().getRoot();
        assertTrue(AppHarness.texts(root).contains(me.fullName));

        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals(SplashActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
        assertNotEquals(token, graph.dataManager.getAuthToken());
        assertEquals(-1, graph.dataManager.getMyId());
        assertEquals(0, graph.dataManager.getMember().subscribeOn(Schedulers.io()).map(m -> 1).onErrorReturnItem(0).blockingGet().intValue());

        graph.dataManager.setAuthToken(token);
        boolean refused;
        try {
            refused = graph.dataManager.getMyInfo().blockingFirst().data == null;
        } catch (RuntimeException e) {
            refused = true;
        }
        assertTrue("the server still takes the old token", refused);
    }
}
