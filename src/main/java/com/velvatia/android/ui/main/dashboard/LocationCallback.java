/*
 * Receives EventBus location events for a DashboardFragment, held through a WeakReference so the
 * listener does not keep the fragment alive. When the fragment, its context, binding or ViewModel
 * is gone, the event is dropped. A missing first argument starts location updates. A
 * LOCATION_UPDATED event carrying a Location or LocationInfo switches the layout to the weather
 * views and loads weather for a non-zero point. Only a fresh Location is also saved through the
 * ViewModel.
 */
package com.velvatia.android.ui.main.dashboard;

import android.location.Location;
import android.view.View;

import com.velvatia.android.data.model.db.LocationInfo;
import com.velvatia.android.location.LocationHelper;
import com.velvatia.android.utils.EventBus;

import java.lang.ref.WeakReference;

public class LocationCallback implements EventBus.EventListener {
    private final WeakReference<DashboardFragment> viewRef;

    public LocationCallback(DashboardFragment fragment) {
        viewRef = new WeakReference<>(fragment);
    }

    @Override
    public void onEvent(int eventId, Object... args) {
        if ( viewRef == null ||  viewRef.get() == null || viewRef.get().getContext() == null
                || viewRef.get()
                .getBinding() == null ||  viewRef.get()
                .createViewModel() == null )
            return;
        // Starting updates does not return, so a LOCATION_UPDATED event with a null argument still
        // reaches the check below, which then rejects it.
        if ( args == null || args[0] == null)
            LocationHelper.getInstance().startLocationUpdates( viewRef.get().getContext());
        if (eventId == EventBus.LOCATION_UPDATED) {
                // Any other argument type is ignored, and so are event ids other than
                // LOCATION_UPDATED.
                if ( args == null || (!(args[0] instanceof Location) && !(args[0] instanceof LocationInfo))) {
                    return;
                }

                viewRef.get().getBinding().noLocationLayout.setVisibility(View.GONE);
                viewRef.get().getBinding().weatherLayout.setVisibility(View.VISIBLE);
                viewRef.get().getBinding().weatherDetailsLayout.setVisibility(View.VISIBLE);
                viewRef.get().getBinding().locationLoadingView.setVisibility(View.GONE);


                // A LocationInfo comes from the stored location, so weather is loaded but the
                // point is not saved again.
                if (args[0] instanceof LocationInfo) {
                    LocationInfo locationInfo = (LocationInfo) args[0];

                    // A coordinate of exactly 0 is skipped: latitude 0 with longitude 51.4 loads
                    // no weather, although the weather layout is already visible.
                    if (locationInfo.latitude == 0 || locationInfo.longitude == 0) {
                        return;
                    }
                    viewRef.get().createViewModel().loadWeather(locationInfo.latitude, locationInfo.longitude);
                } else {
                    Location location = (Location) args[0];
                    if (location.getLatitude() == 0 || location.getLongitude() == 0) {
                        return;
                    }
                    viewRef.get().createViewModel().loadWeather(location.getLatitude(), location.getLongitude());

                    // A new device location is stored so loadLocationFromDb can broadcast it
                    // later.
                    viewRef.get().createViewModel().saveLocation(location.getLatitude(), location.getLongitude());
                }
        }
    }
}
