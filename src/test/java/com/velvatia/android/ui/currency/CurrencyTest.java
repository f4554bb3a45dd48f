/*
 * Opens the main screen as a member and taps the explore tile labelled Currency rates, which must
 * start CurrencyActivity. After launching that screen, the test checks that its list has five
 * rows, shows USD and EUR, and shows at least one string of five or more Persian digits.
 */
package com.velvatia.android.ui.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.explore.ExploreTest;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rates screen, opened from its tile on the explore tab (tag 40). */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {
    /**
     * Created before each test and stopped after it.
     */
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
    public void ratesListed() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ExploreTest.tile(main, "Currency rates").performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(CurrencyActivity.class.getName(), next.getComponent().getClassName());
        CurrencyActivity rates = AppHarness.launch(next);
        // A fixed 1.5 s for the rates to load and the rows to bind, rather than polling.
        AppHarness.run(1500);
        List<String> shown = AppHarness.texts(rates.getBinding().recyclerView);
        assertEquals(5, rates.getBinding().recyclerView.getAdapter().getItemCount());
        // The failure message lists every shown text.
        assertTrue(shown.toString(), shown.contains("USD") && shown.contains("EUR"));
        // prices arrive in Latin digits and are shown in Persian ones
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("[۰-۹]{5,}")));
    }
}
