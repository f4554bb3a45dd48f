/*
 * Walks a device through the onboarding pager, into interests and on to the main screen. Before
 * launch the test registers a guest with the backend under an ad id and stores that id locally, so
 * the help screen meets a device the backend already knows. The pager is moved by taps on the
 * description text, and the next button must start InterestActivity as part of sign-up. Picking
 * the first interest and pressing the action button must then start MainActivity.
 */
package com.velvatia.android.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding pager, through to interests and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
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
    public void knownGuestDeviceGoesFromHelpThroughInterestsToMain() throws Exception {
        // The device's ad id, stored by an earlier launch, is one the backend knows as a guest.
        DataGraph graph = new DataGraph(backend.baseUrl());
        // The guest is registered through the app's own data layer and blocks until the reply, so
        // the backend knows the id before the help screen starts.
        graph.dataManager.loginGuest(new JsonRequestBodyMaker(RuntimeEnvironment.getApplication())
                .registerGuest("ad-guest", null, null).toRequestPacketJsonObject("post", true)).blockingFirst();
        graph.dataManager.setGoogleAdId("ad-guest");

        HelpActivity help = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        AppHarness.run(300);
        help.getBinding().descriptionText.performClick();
        help.getBinding().descriptionText.performClick();
        // Two taps on the description text take the pager from its first page to index 2, and the
        // next button is pressed there.
        assertEquals(2, help.getBinding().viewPager.getCurrentItem());
        help.getBinding().nextButton.performClick();

        Intent next = AppHarness.nextActivity();
        assertEquals(InterestActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(AppConstants.isFromSignUpKey, false));
        // The no-argument loginGuest must report true once the help screen has started the
        // interests screen.
        assertTrue(graph.dataManager.loginGuest());

        InterestActivity interests = AppHarness.launch(next);
        RecyclerView list = interests.getBinding().recyclerView;
        // Polls for up to 100 rounds of AppHarness.run(50) until interests arrive. It then
        // measures the list and lays it out at 1080 by 1920 so that a view holder exists for
        // position 0.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) AppHarness.run(50);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.run(300);
        interests.getBinding().actionButton.performClick();
        assertEquals(MainActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }
}
