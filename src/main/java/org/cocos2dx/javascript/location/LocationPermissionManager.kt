/*
 * Runs the fine-location permission flow for an activity. requestPermissions either asks the
 * system directly, counting each ask in preferences, or shows a dialog that sends the user to
 * system settings; the PermissionManager base picks between them using that count. A denial in the
 * system prompt leads back to the same choice, with an explanation dialog that asks again. Results
 * reach the caller as integer codes through the PermissionResultCallback, which must be set before
 * a grant or a settings cancel because those paths dereference it with !!. Returning from settings
 * goes through onActivityResult.
 */
package org.cocos2dx.javascript.location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat

import com.torbedor.rummy.R

import org.cocos2dx.javascript.KprAlertDialog
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.permission.PermissionManager
import org.cocos2dx.javascript.permission.PermissionResultCallback

class LocationPermissionManager(activity: Activity) : PermissionManager(activity),
    ActivityCompat.OnRequestPermissionsResultCallback {

    private var mPermissionResultCallback: PermissionResultCallback? = null
    private var mSettingsOpenedForLocation = false

    /**
     * Callback received when a permissions request has been completed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored.
        if (requestCode == REQ_LOCATION_PERM) {
            // The request names only one permission, so only the first entry of grantResults is
            // checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted.
                mPermissionResultCallback!!.onPermissionResult(CALLBACK_ON_LOCATION_SETTINGS_RESOLVED)
            } else {
                onDeny(requestCode)
            }
        }
    }

    private fun onDeny(requestCode: Int) {
        if (requestCode == REQ_LOCATION_PERM) {
            // The base's showPermSettingsDialog is given the number of asks so far and decides
            // whether to send the user to settings or to explain and ask again.
            if (showPermSettingsDialog(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    getCount(PREF_FINE_LOCATION_PERM_COUNT)
                )
            ) {
                showOpenPermSettingsDialog(R.string.location_permission_settings)
            } else {
                showPermissionRequirementInfoDialog(
                    R.string.msg_location_permission,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    requestCode
                )
            }
        }
    }

    /**
     * If the permission is already held, this returns without calling the callback.
     */
    fun requestPermissions() {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (showPermSettingsDialog(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    getCount(PREF_FINE_LOCATION_PERM_COUNT)
                )
            ) {
                showOpenPermSettingsDialog(R.string.location_permission_settings)
            } else {
                reqLocationPermIncCount()
            }
        }
    }

    /**
     * The counter goes up when a request is issued, not when it is answered. For example, a count
     * of 0 becomes 1 after the first system prompt.
     */
    private fun reqLocationPermIncCount() {
        requestLocationPermission()
        increaseCounter(PREF_FINE_LOCATION_PERM_COUNT)
    }

    private fun requestLocationPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQ_LOCATION_PERM)
    }

    private fun increaseCounter(key: String) {
        val count = getCount(key)
        Preferences.putInt(key, count + 1)
    }

    private fun getCount(key: String): Int {
        return Preferences.getInt(key, 0)
    }

    fun setPermissionResultCallback(permissionResultCallback: PermissionResultCallback?) {
        mPermissionResultCallback = permissionResultCallback
    }

    private fun showPermissionRequirementInfoDialog(
        @StringRes message: Int,
        permission: Array<String>,
        requestCode: Int
    ) {
        val alertDialog = KprAlertDialog.Builder(activity, R.style.KprDialogThemeLight)
            .setTitle(R.string.error_permission_req)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.text_ok) { di, i ->
                di.dismiss()
                // The request is posted 100 ms later on the decor view's handler. This re-ask
                // calls requestPermissions directly, so it does not raise the ask counter.
                activity.window.decorView.handler.postDelayed({
                    requestPermissions(permission, requestCode)
                }, 100)
            }
            .setNegativeButton(R.string.text_cancel) { di, i ->
                di.dismiss()
            }
            .create()
        alertDialog.show()
    }

    private fun showOpenPermSettingsDialog(@StringRes msg: Int) {
        val alertDialog = KprAlertDialog.Builder(activity, R.style.KprDialogThemeLight)
            .setTitle(R.string.error_permission)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(R.string.text_settings) { di, i ->
                di.dismiss()
                // This flag lets onActivityResult tell this dialog's settings trip apart from
                // others that use the same request code.
                mSettingsOpenedForLocation = true
                openPermissionSystemSettings()
            }
            .setNegativeButton(R.string.text_cancel) { di, i ->
                di.dismiss()
                // Cancelling the settings dialog reports code 10 and asks no further.
                mPermissionResultCallback!!.onPermissionResult(CALLBACK_ON_LOCATION_SETTINGS_NOT_RESOLVED)
            }
            .create()
        alertDialog.show()
    }

    /**
     * The caller must forward its activity result here, because this class does not receive it
     * directly.
     */
    fun onActivityResult(requestCode: Int) {
        when (requestCode) {
            OPEN_SYSTEM_SETTINGS_LOCATION -> {
                // Other screens open the same settings page with the same code; only the location
                // dialog's own trip reports a grant.
                val fromLocation = mSettingsOpenedForLocation
                mSettingsOpenedForLocation = false
                if (fromLocation && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    mPermissionResultCallback?.onPermissionResult(CALLBACK_ON_LOCATION_SETTINGS_RESOLVED)
                } else {
                    // When the trip came from elsewhere or permission is still missing, the flow
                    // starts again and may show the settings dialog again.
                    requestPermissions()
                }
            }
        }
    }

    companion object {
        private const val REQ_LOCATION_PERM = 1

        // Request code used when returning from the system permission settings
        private const val OPEN_SYSTEM_SETTINGS_LOCATION = 93

        /**
         * Codes sent to the callback: 9 means the permission is granted, 10 means the user
         * declined the settings dialog.
         */
        private const val CALLBACK_ON_LOCATION_SETTINGS_RESOLVED = 9
        private const val CALLBACK_ON_LOCATION_SETTINGS_NOT_RESOLVED = 10

        /**
         * The preferences key that stores how many times the system prompt has been requested.
         */
        private const val PREF_FINE_LOCATION_PERM_COUNT = "fine_location_perm_count"

    }
}
