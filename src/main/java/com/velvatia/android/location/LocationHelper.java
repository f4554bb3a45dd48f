/*
 * Lazily created, shared helper that watches the device location and posts each fix to EventBus
 * under LOCATION_CHANGED. startLocationUpdates rebuilds the setup on every call. Then, when coarse
 * permission is granted and an enabled provider exists, it posts the last known fix right away and
 * requests further updates. The listener keeps the caller's context only weakly and uses it to
 * restart updates when a provider is enabled, while release stops updates and drops the shared
 * instance.
 */
package com.velvatia.android.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velvatia.android.utils.EventBus;

import java.lang.ref.WeakReference;

public class LocationHelper {

    /**
     * Reset to null by release, so the next getInstance builds a new helper.
     */
    private static LocationHelper instance = null;
    private WeakReference<Context> contextRef;
    private LocationManager locationManager;
    private String provider;
    private LocationListener locationListener;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    private void setupLocation(@NonNull Context context) {

        contextRef = new WeakReference<>(context);

        // Removes the old listener before replacing it, so repeated calls do not leave a stale
        // listener registered.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = createCriteria();
        // With enabledOnly true the result is null when no enabled provider fits, which
        // startLocationUpdates checks before use.
        provider = locationManager.getBestProvider(criteria, true);

        //Implement interface methods
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                EventBus.getInstance().notify(EventBus.LOCATION_CHANGED, location);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {
            }

            @Override
            public void onProviderEnabled(String s) {
                if (contextRef != null && contextRef.get() != null) {
                    // Re-runs the full setup, replacing this listener and requesting updates from
                    // whichever enabled provider is now best.
                    startLocationUpdates(contextRef.get());
                }
            }

            @Override
            public void onProviderDisabled(String s) {
            }
        };
    }

    private Criteria createCriteria() {
        Criteria criteria = new Criteria();
        // Low accuracy on both axes lets coarse providers qualify, matching the coarse-location
        // permission that gates updates.
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_LOW);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_LOW);

        return criteria;
    }

    public void release() {
        instance = null;
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }

        locationManager = null;
        provider = null;
        locationListener = null;
    }

    public void startLocationUpdates(@NonNull Context context) {
        // Setup runs before the checks, so listener and provider are replaced even when the method
        // then returns early.
        setupLocation(context);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (provider == null) {
            return;
        }

        Location location = locationManager.getLastKnownLocation(provider);

        // Minimum interval 600000 ms (10 minutes) and minimum distance 10000 m (10 km) between
        // updates.
        locationManager.requestLocationUpdates(provider, 600000, 10000, locationListener);

        if (location != null) {
            //If location is not null, give it straight away
            EventBus.getInstance().notify(EventBus.LOCATION_CHANGED, location, false);
        }
    }

}
