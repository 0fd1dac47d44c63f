package org.cocos2dx.javascript.splash.update_fragment

import android.app.Application
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import android.provider.Settings
import android.util.Log

private const val NAME = "sampleapp"
class AppInstaller() {

    suspend fun install(app: Application, apkUri: Uri, isXiaomi: Boolean) {

        // Send the user to the unknown-sources setting when installs are not yet allowed
        if (isXiaomi) {
            if (!app.packageManager.canRequestPackageInstalls()) {
                // The installer below still launches right away, without waiting for the user's
                // choice here.
                app.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + app.packageName)
                    ).apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }
                )
            }
        }

        run {
            // Launch failures are logged and swallowed; the caller is not told.
            try {
                Intent(Intent.ACTION_VIEW).setDataAndType(
                    Uri.parse(apkUri.toString()),
                    "application/vnd.android.package-archive"
                ).apply {
                    Log.e("AppInstaller", "Exception 22222")
                    // An Application context has no task of its own, so starting an activity from
                    // it needs this flag or Android throws.
                    addFlags(FLAG_ACTIVITY_NEW_TASK)
                    // Lets the package installer read the APK through the content URI.
                    addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                    app.startActivity(this)
                }
            } catch (e: Exception) {
                Log.e("AppInstaller", "launch activity")
            }
        }
    }
}
