package com.velvatia.android.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.dashboard.DashboardFeedTest;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The dashboard's weather header, from a device location, and the forecast sheet behind it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHeaderTest {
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
    public void weatherHeaderFromALocationOpensTheForecast() throws Exception {
        AppHarness.member(backend, "09121234567");
        // Permission and fix are both in place before MainActivity starts, so the first weather
        // load already has a location.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location tehran = new Location(LocationManager.GPS_PROVIDER);
        tehran.setLatitude(35.70);
        tehran.setLongitude(51.40);
        tehran.setTime(System.currentTimeMillis());
        // the best provider the app's LocationHelper picks here is GPS; its last fix is Tehran
        Shadows.shadowOf(locationManager).simulateLocation(tehran);

        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DashboardFragment dashboard = DashboardFeedTest.dashboard(main);
        // Polls for at most 100 rounds of run(50) until the temperature text is not empty.
        for (int i = 0; i < 100 && dashboard.getBinding().weatherTemp.getText().length() == 0; i++) AppHarness.run(50);

        assertEquals(View.VISIBLE, dashboard.getBinding().weatherLayout.getVisibility());
        String temp = dashboard.getBinding().weatherTemp.getText().toString();
        assertTrue(temp, temp.endsWith("°"));
        // the stand-in's Tehran is 12 ± 6 °C
        int celsius = Integer.parseInt(PersianFormat.toEnglishDigits(temp.substring(0, temp.length() - 1)));
        assertTrue(temp, celsius >= 6 && celsius <= 18);

        // tapping the header opens the forecast sheet with the stand-in's 40 three-hour steps
        AppHarness.run(300);
        dashboard.getBinding().weatherLayout.performClick();
        AppHarness.run(300);
        WeatherForecastFragment forecast = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeatherForecastFragment) forecast = (WeatherForecastFragment) f;
        }
        assertNotNull(forecast);
        RecyclerView list = forecast.requireView().findViewById(com.velvatia.android.R.id.recycler_view);
        assertEquals(40, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutPermissionTheHeaderAsksForIt() throws Exception {
        AppHarness.member(backend, "09121234567");
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHarness.run(300);
        DashboardFragment dashboard = DashboardFeedTest.dashboard(main);
        // No permission was granted in this test, yet the header itself stays visible and only the
        // prompt inside it asks for location.
        assertEquals(View.VISIBLE, dashboard.getBinding().weatherLayout.getVisibility());
        assertEquals(View.VISIBLE, dashboard.getBinding().locationPrompt.getVisibility());

        // the main screen asked once at start, and will not ask again by itself
        assertEquals(100, Shadows.shadowOf(main).getLastRequestedPermission().requestCode);
        // Read through a separate DataGraph, so this is the stored preference, not screen state.
        assertFalse(new com.velvatia.android.data.DataGraph(backend.baseUrl()).preferences.showLocationPermission());

        dashboard.getBinding().locationPrompt.performClick();
        AppHarness.run(100);
        // The prompt's click must produce a new request, whose permissions array is reused below
        // as the input to the answer.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);

        // the user allows it (the answer handed to the dashboard, as the fragment manager does), and a fix is at hand
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location tehran = new Location(LocationManager.GPS_PROVIDER);
        tehran.setLatitude(35.70);
        tehran.setLongitude(51.40);
        tehran.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locationManager).simulateLocation(tehran);
        // Answers with request code 101 rather than the 100 of main's start-up request; the fix
        // was simulated just before, so the reload this triggers finds a location.
        dashboard.onRequestPermissionsResult(101, request.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        for (int i = 0; i < 100 && dashboard.getBinding().weatherTemp.getText().length() == 0; i++) AppHarness.run(50);
        // The prompt hides once the permission is granted and a location is available.
        assertEquals(View.GONE, dashboard.getBinding().locationPrompt.getVisibility());
        assertTrue(dashboard.getBinding().weatherTemp.getText().toString().endsWith("°"));
    }
}
