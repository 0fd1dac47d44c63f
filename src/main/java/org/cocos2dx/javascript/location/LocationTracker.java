/*
 * Fetches one device location and hands it to a LocationViewModel shared through the activity,
 * which turns it into a state name. startLocationUpdates first checks the device location
 * settings. If they pass, requestLocationUpdates shows the JS loader and subscribes the callback;
 * if not, the system dialog opens and its answer comes back through onActivityResult. The callback
 * forwards the first fix and unsubscribes at once. If location becomes unavailable while GPS is
 * off, it unsubscribes and shows an error whose OK button restarts the flow. Updates are also
 * removed on ON_DESTROY, and getAddress and resetAddress expose the view model's output and reset.
 */
package org.cocos2dx.javascript.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.torbedor.rummy.R;

import java.util.Objects;

import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.bridge.JsBridge;
import org.cocos2dx.javascript.splash.AppActivity;

/**
 * Utility class for location
 */
public class LocationTracker {
    /**
     * Request code given to startResolutionForResult; onActivityResult ignores any result that
     * does not carry this code.
     */
    private static final int REQUEST_CODE_GPS = 11;

    private final AppActivity mActivity;
    private final LocationCallback mLocationCb;
    private final FusedLocationProviderClient mProviderClient;
    private final LocationRequest mLocationReq;

    /**
     * Obtained through ViewModelProvider on the activity, so it is scoped to that activity. It is
     * assigned after the callback is built, which is fine because the callback reads it only when
     * a fix arrives, after the constructor has finished.
     */
    private LocationViewModel mLocationViewModel;

    /**
     * Location Tracker
     * @param activity App activity
     */
    public LocationTracker(AppActivity activity) {
        mActivity = activity;
        mProviderClient = LocationServices.getFusedLocationProviderClient(mActivity);

        mLocationReq = new LocationRequest();
        mLocationReq.setInterval(500);//Aggresive mode for location update
        mLocationReq.setFastestInterval(500);//Aggresive mode for location update

        mLocationCb = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                super.onLocationResult(locationResult);

                Log.d("nnikhil", " Location Result Callback");
                // Only the first location in the batch is used. It goes to the view model, which
                // starts the state lookup, and updates are removed at once, so each start yields
                // at most one fix.
                Location l = locationResult.getLocations().get(0);
                Log.d("Location", String.valueOf(l));

                mLocationViewModel.setAddressRequest(l);
                removeLocationUpdates();
            }

            @Override
            public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                Log.d("Location", String.valueOf(locationAvailability.isLocationAvailable()));

                // Unavailability alone keeps tracking alive. Only when the GPS provider is also
                // disabled are updates removed, the error shown and the JS loader hidden, because
                // no fix can arrive.
                if(!locationAvailability.isLocationAvailable()) {
                    LocationManager mLocManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                    if(!Objects.requireNonNull(mLocManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        removeLocationUpdates();
                        showGpsError();
                        JsBridge.hideLoader();
                    }
                }
            }
        };

        ViewModelProvider viewModelProvider = new ViewModelProvider(mActivity, new LocationViewModel.Factory(mActivity.getApplication()));
        mLocationViewModel = viewModelProvider.get(LocationViewModel.class);

        // Removing updates on ON_DESTROY stops the provider client from holding the callback, and
        // through it the activity, after the activity is gone.
        mActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeLocationUpdates();
            }
        });
    }

    /**
     * Start location update request
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        Log.d("nnikhil", " startLocationUpdates method");
        // Checks the request against the current device settings before subscribing. On success it
        // goes straight to requestLocationUpdates. A ResolvableApiException opens the system
        // dialog, whose answer returns through onActivityResult with REQUEST_CODE_GPS. Any other
        // failure ends after the log line.
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(mLocationReq);
        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(mActivity).checkLocationSettings(builder.build());
        result.addOnSuccessListener(locationSettingsResponse -> requestLocationUpdates());
        result.addOnFailureListener(e -> {
            Log.d("nnikhil", " GPS is off show popup for turning on");
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(mActivity, REQUEST_CODE_GPS);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns without showing the loader when neither fine nor coarse permission is granted.
     * Otherwise it shows the JS loader and subscribes on the main looper, so the callbacks run on
     * the UI thread.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        Log.d("nnikhil", " requestLocationUpdates method");
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // No location permission granted
            return;
        }
        Log.d("nnikhil", " requestLocationUpdates from Location Provider");
        JsBridge.showLoader();
        mProviderClient.requestLocationUpdates(mLocationReq, mLocationCb, Looper.getMainLooper());
    }

    /**
     * Removal is keyed by the callback instance, which is why the single mLocationCb is reused for
     * every request.
     */
    private void removeLocationUpdates() {
        mProviderClient.removeLocationUpdates(mLocationCb);
    }

    /**
     * Receive the result of the GPS on request and take decision
     * @param requestCode Request code
     * @param resultCode Result code
     * @param data Data intent
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // RESULT_OK means the user turned location on, so the settings check is skipped and
        // updates are requested directly. Any other result shows the dialog with the GPS hardware
        // message.
        if(requestCode == REQUEST_CODE_GPS) {
            if(resultCode == Activity.RESULT_OK) {
                Log.d("nnikhil", " GPS is on now");
                requestLocationUpdates();
            } else {
                showPermissionDeniedDialog(R.string.msg_gps_hardware);
            }
        }
    }

    /**
     * OK dismisses the dialog and, after 100 ms posted on the decor view's handler, restarts from
     * startLocationUpdates, so the settings are checked again. Cancel only dismisses it, which
     * ends the flow.
     */
    private void showPermissionDeniedDialog(int msgGpsHardware) {
        new KprAlertDialog.Builder(mActivity, R.style.KprDialogThemeLight)
                .setTitle(R.string.error_permission_req)
                .setMessage(msgGpsHardware)
                .setCancelable(false)
                .setPositiveButton(R.string.text_ok, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    mActivity.getWindow().getDecorView().getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startLocationUpdates();
                        }
                    }, 100);
                })
                .setNegativeButton(R.string.text_cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .create().show();
    }

    /**
     * Shown only from the callback when GPS is disabled. OK restarts from the settings check,
     * which can open the system dialog again.
     */
    private void showGpsError() {
        new AlertDialog.Builder(mActivity)
                .setTitle("GPS Error")
                .setMessage("There seems to be a problem with turning on the GPS. Please check if the device on battery saver mode.")
                .setPositiveButton("OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    startLocationUpdates();
                })
                .create().show();
    }

    /**
     * Returns the view model's state LiveData. It holds the geocoded admin area, or null when the
     * lookup fails, or "invalid" or "" when a null request is pushed.
     */
    public LiveData<String> getAddress() {
        return mLocationViewModel.isStateBlocked();
    }

    /**
     * Pushes null into the view model, which makes the state LiveData emit "invalid" instead of
     * the empty string.
     */
    public void resetAddress() {
        mLocationViewModel.resetState();
    }
}
