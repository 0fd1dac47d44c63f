/*
 * Implements IPermissionManager on top of ActivityCompat for a single Activity held for the
 * object's life; every check, request and settings launch goes through that Activity.
 * showPermSettingsDialog combines a caller-supplied request count with the rationale flag to tell
 * when the system will no longer show the permission prompt. The two openPermissionSystemSettings
 * overloads then send the user to the app's details page, returning with
 * REQUEST_CODE_PERMISSION_SETTINGS to either the Activity or a Fragment.
 */
package org.cocos2dx.javascript.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class PermissionManager implements IPermissionManager {

    private final Activity activity;

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Null or empty names are rejected up front with IllegalArgumentException rather than
        // passed to the framework.
        if (TextUtils.isEmpty(permission)) {
            throw new IllegalArgumentException("invalid permission");
        }
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(String[] permissions, int requestId) {
        // Results come back asynchronously to the Activity's onRequestPermissionsResult, tagged
        // with requestId.
        ActivityCompat.requestPermissions(activity, permissions, requestId);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    protected final Activity getActivity() {
        return activity;
    }


    /**
     * True only after at least one earlier request whose rationale flag is now false, e.g.
     * callCount 1 after the user chose not to be asked again; with callCount 0 it is false, since
     * the rationale flag is also false before the first request.
     */
    public boolean showPermSettingsDialog(String permission, int callCount) {
        return callCount > 0 && !shouldShowRequestPermissionRationale(permission);
    }

    public void openPermissionSystemSettings() {
        Intent localIntent = new Intent();
        // A package URI with this app's package name makes the settings action open this app's own
        // details page.
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivityForResult(localIntent, REQUEST_CODE_PERMISSION_SETTINGS);
    }

    /**
     * Same intent, but started from the fragment so the result reaches that fragment's
     * onActivityResult instead of the Activity's.
     */
    public void openPermissionSystemSettings(Fragment fragment) {
        Intent localIntent = new Intent();
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        fragment.startActivityForResult(localIntent, REQUEST_CODE_PERMISSION_SETTINGS);
    }

}
