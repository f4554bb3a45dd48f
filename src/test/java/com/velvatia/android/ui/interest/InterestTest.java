/*
 * Covers editing interests outside sign-up. A member opens InterestActivity and follows two
 * interests, and after back the choice is read from the server through a fresh DataGraph to
 * confirm that exactly two are followed. A second test builds the screen only as far as create and
 * submits at once, and expects a dialog to be showing.
 */
package com.velvatia.android.ui.interest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Editing interests later (from the profile): the choice reaches the server and Back leaves. */
@RunWith(RobolectricTestRunner.class)
public class InterestTest {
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
    public void followedInterestsAreSavedOnTheServerWhenLeaving() throws Exception {
        AppHarness.member(backend, "09121234567");
        // isFromSignUpKey false marks the later edit from the profile, where leaving by back is
        // what must save the choice.
        InterestActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class)
                .putExtra(AppConstants.isFromSignUpKey, false));
        RecyclerView list = screen.getBinding().recyclerView;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) AppHarness.run(50);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Positions 1 and 2 are two distinct rows, which is what the final count of two followed
        // interests relies on. The list must be laid out first so that those holders exist.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHarness.run(300);
        screen.onBackPressed();
        // Back need not finish the screen at once, so the test polls for up to 100 rounds before
        // asserting.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) AppHarness.run(50);
        assertTrue(screen.isFinishing());

        DataGraph graph = new DataGraph(backend.baseUrl());
        List<Long> followed = new ArrayList<>();
        // The check reads from the server rather than the screen, through a separate DataGraph on
        // the same base URL, so it shows that the choice was saved remotely.
        for (Interest interest : graph.dataManager.getInterestsFromServer(graph.dataManager.getMyId()).blockingFirst().data) {
            if (interest.followedByMe) followed.add(interest.id);
        }
        assertEquals(2, followed.size());
    }

    @Test
    public void submittedBeforeTheFollowedOnesHaveLoadedAsksForOne() {
        // made, not yet run: the followed interests are still on their way from the database
        InterestActivity screen = Robolectric.buildActivity(InterestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class)).create().get();
        // Only create has run, so requestSubmit comes before the followed interests are in, and
        // the latest dialog must be showing.
        screen.createViewModel().requestSubmit();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
