/*
 * Turns a location fix into a state name on a background thread and publishes it as LiveData.
 * setAddressRequest and resetState both feed mLocReqLiveData, and switchMap swaps the output
 * source on each new value, so observers of isStateBlocked follow only the latest request. A real
 * location is reverse-geocoded, and its locality and admin area are saved to Preferences. A null
 * request yields "invalid" right after a reset and "" otherwise. The constructor is private, so
 * instances come through the nested Factory.
 */
package org.cocos2dx.javascript.location;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.javascript.local.data.Preferences;

public class LocationViewModel extends AndroidViewModel {

    // MutableLiveData to send location request from activity
    private final MutableLiveData<Location> mLocReqLiveData = new MutableLiveData<>();
    /**
     * Set by resetState and cleared both by setAddressRequest and inside the switchMap, so one
     * reset produces exactly one "invalid" value.
     */
    private boolean mResetRequested;
    // An instance of the live data which we will return from #isStateBlocked()
    private LiveData<String> stateName = Transformations.switchMap(mLocReqLiveData, input -> {
        Log.d("switchMap", "State request " + input);
        if(input == null) {
            // backup value for an empty/invalid state
            String value = mResetRequested ? "invalid" : "";
            mResetRequested = false;
            return getStringLiveData(value);
        }

        MutableLiveData<String> result = new MutableLiveData<>();
        // Geocoder lookups can block, so each one runs on a new thread and posts its result back.
        // Null is posted when no address is found or the lookup throws.
        new Thread(() -> {
            String state = latLngToAddress(input);
            Log.d("LocationViewModel", "State " + state);
            Log.d("nnikhil", "State latLngToAddress " + state);
            result.postValue(state);
        }).start();
        return result;
    });

    private LocationViewModel(@NonNull Application application) {
        super(application);
    }

    void resetState() {
        mResetRequested = true;
        mLocReqLiveData.setValue(null);
    }

    private String latLngToAddress(final Location location) {
        Log.d("nnikhil", "latLngToAddress ");
        // Locale.ENGLISH keeps admin-area names in English whatever the device language is. At
        // most one result is requested, and only that first one is used.
        Geocoder geocoder = new Geocoder(getApplication(), Locale.ENGLISH);
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
            if (null != addresses && !addresses.isEmpty()) {
                Preferences.putString("city", addresses.get(0).getLocality());
                Preferences.putString("state", addresses.get(0).getAdminArea());
                return addresses.get(0).getAdminArea();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    // Getter for the activity to get the location data
    LiveData<String> isStateBlocked() {
        return stateName;
    }

    // Setter method to set the location request from activity.
    void setAddressRequest(Location location) {
        Log.d("nnikhil", " setAddressRequest post Value mLocReqLiveData");
        // Cleared before setting, so a reset that was never consumed cannot turn this value into
        // "invalid". For example, setAddressRequest(null) emits "" even right after resetState.
        mResetRequested = false;
        mLocReqLiveData.setValue(location);
    }

    // Util method to check whether a state is blocked
    private LiveData<Boolean> isBlockedState(String state) {
        // A null or empty state counts as not blocked. Otherwise the upper-cased name is compared
        // with a fixed list, so "Assam" and "ASSAM" both match.
        if(TextUtils.isEmpty(state)) return getBooleanLiveData(false);

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        boolean isBlocked = TextUtils.equals(state.toUpperCase(), "TELANGANA") || TextUtils.equals(state.toUpperCase(), "ODISHA") || TextUtils.equals(state.toUpperCase(), "SIKKIM") || TextUtils.equals(state.toUpperCase(), "ANDHRA PRADESH") || TextUtils.equals(state.toUpperCase(), "ASSAM");
        result.postValue(isBlocked);

        return result;
    }

    // Util method
    private LiveData<Boolean> getBooleanLiveData(boolean value) {
        // postValue delivers on the main thread later, so getValue does not yet return the value
        // right after this method returns.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.postValue(value);
        return liveData;
    }

    private MutableLiveData<String> getStringLiveData(String state) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        liveData.postValue(state);
        return liveData;
    }

    // Factory class for VM
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private final Application mApp;

        Factory(Application application) {
            super(application);
            mApp = application;
        }

        /**
         * Ignores modelClass and always builds a LocationViewModel, so this factory must only be
         * asked for that class.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LocationViewModel(mApp);
        }
    }
}
