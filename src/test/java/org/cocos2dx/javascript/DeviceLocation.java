/*
 * Replaces LocationServices' two client factories and Geocoder.getFromLocation under Robolectric.
 * The clients are dynamic proxies that answer by method name: requestLocationUpdates posts one fix
 * to the caller's looper, removing updates and the settings check complete at once, and any other
 * call throws. The geocoder answers with one address only for points near the fixed coordinates.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's location services, which Robolectric lacks (Play services is not installed and the
 * geocoder has no backend): the location settings check passes, the fused client delivers the fix this test sets
 * once updates are requested, and the geocoder names the fix's place. Use with
 * {@code @Config(shadows = {DeviceLocation.Services.class, DeviceLocation.Places.class},
 * instrumentedPackages = "com.google.android.gms.location")}.
 */
public final class DeviceLocation {
    /** Where the device is: Mumbai, Maharashtra. */
    public static final double LATITUDE = 19.076, LONGITUDE = 72.8777;
    /**
     * The geocoder puts these into the locality and admin area of the address it returns.
     */
    public static final String CITY = "Mumbai", STATE = "Maharashtra";

    private DeviceLocation() {}

    /**
     * Robolectric runs these static methods in place of LocationServices' own, whatever Activity
     * is passed.
     */
    @Implements(LocationServices.class)
    public static class Services {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            // A fresh proxy per call, holding no state, so every client behaves the same.
            return (FusedLocationProviderClient) Proxy.newProxyInstance(DeviceLocation.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        // Only the three-argument form with a LocationCallback second and a Looper
                        // third is answered; the fix is posted to a Handler on that looper, so the
                        // callback runs once per request when the looper is idled, not within the
                        // request itself.
                        if (method.getName().equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
                            Location fix = new Location("fused");
                            fix.setLatitude(LATITUDE);
                            fix.setLongitude(LONGITUDE);
                            new Handler((Looper) args[2]).post(() ->
                                    ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Collections.singletonList(fix))));
                            // The returned Task is already complete with a null result.
                            return Tasks.forResult(null);
                        }
                        if (method.getName().equals("removeLocationUpdates")) return Tasks.forResult(null);
                        // Any other method, including toString, equals and hashCode routed through
                        // the proxy, throws with the method's name.
                        throw new UnsupportedOperationException(method.getName());
                    });
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            return (SettingsClient) Proxy.newProxyInstance(DeviceLocation.class.getClassLoader(),
                    new Class<?>[]{SettingsClient.class}, (proxy, method, args) -> {
                        // The settings check completes at once with a null result.
                        if (method.getName().equals("checkLocationSettings")) return Tasks.forResult(null);
                        throw new UnsupportedOperationException(method.getName());
                    });
        }
    }

    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Shadows the instance method; maxResults is ignored since at most one address comes back.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Half a degree on each axis: a latitude of 19.5 differs by 0.424 and matches, while
            // 20.0 differs by 0.924 and gives an empty list.
            if (Math.abs(latitude - LATITUDE) > 0.5 || Math.abs(longitude - LONGITUDE) > 0.5) return Collections.emptyList();
            Address address = new Address(Locale.ENGLISH);
            // The address carries the queried coordinates, not the constants.
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality(CITY);
            address.setAdminArea(STATE);
            return Collections.singletonList(address);
        }
    }
}
