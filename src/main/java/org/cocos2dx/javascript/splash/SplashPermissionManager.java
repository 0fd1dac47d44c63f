/*
 * Walks the splash screen through a fixed chain of runtime permissions: location first, then
 * external storage write, then SMS read. When the chain ends, it reports to a
 * PermissionResultCallback. requestPermissions starts the chain at the first missing permission,
 * and each request goes out with its own code. onRequestPermissionsResult routes each answer to
 * onGrant or onDeny, which start the next step. Every request bumps a per-permission counter in
 * Preferences, and showPermSettingsDialog uses the location count to choose between a settings
 * dialog and a re-ask. The callback must be set first, because several exits dereference it
 * through requireNonNull.
 */
package org.cocos2dx.javascript.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.torbedor.rummy.R;

import java.util.Objects;

import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.permission.PermissionManager;
import org.cocos2dx.javascript.permission.PermissionResultCallback;

public class SplashPermissionManager extends PermissionManager implements ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * Set when requestPermissions starts and cleared only when the SMS answer (code 4) arrives, so
     * a chain that stops at a dialog's cancel button leaves it true.
     */
    private boolean isAskingPermissions;

    private PermissionResultCallback mPermissionResultCallback;

    public SplashPermissionManager(Activity activity) {
        super(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request carries a single permission, so only grantResults[0] is checked. An empty
        // array, as from a cancelled request, counts as a denial. Code 4 ends the chain with
        // result 9 whether SMS was granted or not.
        switch (requestCode){
            case 1:
            case 2:
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    onGrant(requestCode);
                else
                    onDeny(requestCode);
                break;

            case 4:
                Objects.requireNonNull(mPermissionResultCallback).onPermissionResult(9);
                isAskingPermissions = false;
                break;
        }
    }

    /**
     * A denied location request either opens the settings dialog or explains the need and re-asks
     * with the same code. The choice comes from showPermSettingsDialog and the request count. A
     * denied storage request does not stop the chain; it moves on to the SMS request.
     */
    private void onDeny(int requestCode) {
        switch (requestCode){
            case 1:
                if(showPermSettingsDialog(Manifest.permission.ACCESS_FINE_LOCATION, getCount("fine_location_perm_count")))
                    showOpenPermSettingsDialog(R.string.location_permission_settings);
                else
                    showPermissionRequirementInfoDialog(R.string.location_permission_req, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
                break;

            case 3:
                reqReadSmsPermIncCount();
                break;

            // Any other code ends the chain with result 9, but only if a callback has been set.
            default:
                if (mPermissionResultCallback != null)
                    Objects.requireNonNull(mPermissionResultCallback).onPermissionResult(9);
                break;
        }
    }

    /**
     * After location is granted, storage is requested only while its counter is still zero and the
     * permission is not held. Otherwise the chain goes straight to SMS, so a storage denial from
     * an earlier launch is not asked again here.
     */
    private void onGrant(int requestCode) {
        switch (requestCode){
            case 1:
                increaseCounter("phone_access_perm_count");
                if (getCount("storage_write_perm_count") == 0){
                    if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        reqStoragePermIncCount();
                    }
                    else {
                        reqReadSmsPermIncCount();
                    }
                }
                else {
                    reqReadSmsPermIncCount();
                }
                break;

            case 3:
                reqReadSmsPermIncCount();
                break;

            case 4:
                Objects.requireNonNull(mPermissionResultCallback).onPermissionResult(9);
                break;
        }
    }

    /**
     * Example: with location held and storage missing, this sends the storage request, and that
     * answer later leads to the SMS request. With all three permissions held, it reports 9 at once
     * without showing anything.
     */
    @SuppressLint("NewApi")
    public void requestPermissions(){
        isAskingPermissions = true;
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)){
            if(showPermSettingsDialog(Manifest.permission.ACCESS_FINE_LOCATION, getCount("fine_location_perm_count")))
                showOpenPermSettingsDialog(R.string.location_permission_settings);
            else
                reqLocationPermIncCount();
        }
        else {
            if(!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                reqStoragePermIncCount();
            }
            else {
                if (!hasPermission(Manifest.permission.READ_SMS)){
                    reqReadSmsPermIncCount();
                }
                else {
                    Objects.requireNonNull(mPermissionResultCallback).onPermissionResult(9);
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private void requestLocationPermission(){
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @SuppressLint("NewApi")
    private void requestStoragePermission(){
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void requestReadSmsPermission(){
        requestPermissions(new String[]{Manifest.permission.READ_SMS}, 4);
    }

    /**
     * Each helper sends the request and then bumps its counter. When the answer arrives, the count
     * already includes the current request; after the first location request it reads 1, not 0.
     */
    private void reqLocationPermIncCount(){
        requestLocationPermission();
        increaseCounter("fine_location_perm_count");
    }

    private void reqStoragePermIncCount() {
        requestStoragePermission();
        increaseCounter("storage_write_perm_count");
    }

    private void reqReadSmsPermIncCount(){
        requestReadSmsPermission();
        increaseCounter("read_sms_perm_count");
    }

    /**
     * A key that was never stored reads as 0 through the default, so the first increment stores 1.
     */
    private void increaseCounter(String preferenceKey){
        int perm_count = getCount(preferenceKey);
        Preferences.putInt(preferenceKey,perm_count + 1);
    }

    private int getCount(String preferenceKey){
        return Preferences.getInt(preferenceKey,0);
    }

    void setPermissionResultCallback(@NonNull PermissionResultCallback callback) {
        this.mPermissionResultCallback = callback;
    }

    private void showPermissionRequirementInfoDialog(@StringRes int resPermission, final @NonNull String[] permissions, final int code) {
        KprAlertDialog.Builder builder = new KprAlertDialog.Builder(getActivity(), R.style.KprDialogThemeLight)
                .setTitle(R.string.error_permission_req)
                .setMessage(resPermission)
                .setCancelable(false)
                .setPositiveButton(R.string.text_ok, (dialog, which) -> {
                    dialog.dismiss();
                    // The dialog is dismissed first, and the same permission and code are
                    // requested again after one second, posted on the decor view's handler.
                    getActivity().getWindow().getDecorView().getHandler().postDelayed(() -> requestPermissions(permissions, code),1000);
                })
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> Objects.requireNonNull(mPermissionResultCallback).onPermissionResult(10));
        builder.create().show();
    }

    private void showOpenPermSettingsDialog(@StringRes int resPermission) {
        KprAlertDialog.Builder builder = new KprAlertDialog.Builder(getActivity(), R.style.KprDialogThemeLight)
                .setTitle(R.string.error_permission)
                .setMessage(resPermission)
                .setCancelable(false)
                .setPositiveButton(R.string.text_settings, (dialog, which) -> {
                    dialog.dismiss();
                    openPermissionSystemSettings();
                })
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> Objects.requireNonNull(mPermissionResultCallback).onPermissionResult(10));
        builder.create().show();
    }

    /**
     * Restarting from requestPermissions rechecks every permission, so anything the user granted
     * in settings is skipped and the next missing one is asked.
     */
    void onActivityResult(int resultCode) {
        switch (resultCode) {
            // returning from the app settings screen
            case 93:
                requestPermissions();
                break;
        }
    }

    boolean isAskingPermissions() {
        return isAskingPermissions;
    }
}
