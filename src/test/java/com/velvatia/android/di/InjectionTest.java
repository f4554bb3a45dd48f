package com.velvatia.android.di;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velvatia.android.AppHarness;
import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.MainPagerAdapter;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's Dagger graph reaches an activity and the fragment it hosts, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHarness.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void mainActivityAndItsDashboardAreInjected() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(main.getApplication() instanceof VelvatiaApplication);
        // AndroidInjection: the pager adapter the activity shows is its injected one
        assertTrue(main.getBinding().viewPager.getAdapter() instanceof MainPagerAdapter);

        DashboardFragment dashboard = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment) dashboard = (DashboardFragment) f;
        }
        // AndroidSupportInjection: the feed adapter, and the view model from the injected factory,
        // whose DataManager brings the backend's top post into the feed
        assertTrue(dashboard.getBinding().recyclerView.getAdapter() instanceof FeedAdapter);
        for (int i = 0; i < 100 && !AppHarness.texts(dashboard.getView()).contains("Red Lions win the derby"); i++) {
            AppHarness.run(50);
        }
        assertTrue(AppHarness.texts(dashboard.getView()).contains("Red Lions win the derby"));
    }
}
