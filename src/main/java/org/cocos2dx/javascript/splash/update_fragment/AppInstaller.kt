/*
 * Launches the system package installer for an APK URI from an Application context. If isXiaomi is
 * set and installs are not allowed yet, it opens the unknown-sources settings screen and suspends
 * until an activity resumes. It then stops silently if permission is still missing. Otherwise it
 * starts the install intent, and any launch failure is only logged.
 */
package org.cocos2dx.javascript.splash.update_fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private const val NAME = "sampleapp"
class AppInstaller() {

    suspend fun install(app: Application, apkUri: Uri, isXiaomi: Boolean) {

        // Send the user to the unknown-sources setting when installs are not yet allowed
        if (isXiaomi) {
            if (!app.packageManager.canRequestPackageInstalls()) {
                // The installer below waits until the user comes back from this setting.
                app.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + app.packageName)
                    ).apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }
                )
                awaitReturn(app)
                // This re-check means that if the user returns without granting the permission,
                // install returns without launching the installer.
                if (!app.packageManager.canRequestPackageInstalls()) return
            }
        }

        run {
            // An exception from startActivity, such as no activity handling the intent, is caught
            // and logged, so callers never see a failure.
            try {
                Intent(Intent.ACTION_VIEW).setDataAndType(
                    Uri.parse(apkUri.toString()),
                    "application/vnd.android.package-archive"
                ).apply {
                    Log.e("AppInstaller", "Exception 22222")
                    addFlags(FLAG_ACTIVITY_NEW_TASK)
                    // This flag lets the installer read apkUri's content. NEW_TASK is required
                    // because startActivity is called on an Application.
                    addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                    app.startActivity(this)
                }
            } catch (e: Exception) {
                Log.e("AppInstaller", "launch activity")
            }
        }
    }

    /**
     * The callback unregisters itself before resuming, so cont.resume runs at most once. The
     * coroutine stays suspended until some activity resumes.
     */
    private suspend fun awaitReturn(app: Application) = suspendCoroutine<Unit> { cont ->
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                app.unregisterActivityLifecycleCallbacks(this)
                cont.resume(Unit)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
