/*
 * Adapts PermissionManager to a Fragment: permission requests and rationale checks go through the
 * fragment, so results come back to that fragment rather than to the activity.
 */
package org.cocos2dx.javascript.permission

import android.app.Activity

import androidx.fragment.app.Fragment

/**
 * The activity is read once at construction, so it is null if the fragment is not yet attached.
 */
open class PermissionManagerFragment(val fragment:Fragment):PermissionManager(fragment.activity as Activity?) {
    override fun requestPermissions(permission: Array<out String>, requestCode: Int) {
        fragment.requestPermissions(permission,requestCode)
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return fragment.shouldShowRequestPermissionRationale(permission)
    }

    fun openSystemSettings() {
        openPermissionSystemSettings()
    }

    fun openSystemSettings(fragment: Fragment) {
        openPermissionSystemSettings(fragment)
    }
}
