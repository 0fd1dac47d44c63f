/*
 * Handles PackageInstaller status broadcasts for the update install and tells the user the
 * outcome. onReceive routes by status. Success shows a toast, and a pending user action launches
 * the system confirmation screen. Failures go through showErrorToast, and any failure other than
 * an abort also deletes the downloaded file and sends a local file_del broadcast.
 */
package org.cocos2dx.javascript.splash.update_fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.torbedor.rummy.R

import org.cocos2dx.javascript.Common

class InstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing status extra reads as -1, which lands in the generic failure branch.
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -1)

        when (status) {
            PackageInstaller.STATUS_SUCCESS -> {
                Toast.makeText(context.applicationContext,
                    "${context.getString(R.string.app_name)} Updated", Toast.LENGTH_LONG).show()
            }
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // The extra carries the installer's confirmation activity intent. NEW_TASK is
                // required to start an activity from a receiver's non-activity context.
                val pendingIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                context.startActivity(pendingIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // Unlike the generic failure branch, an aborted install keeps the downloaded file and
            // sends no broadcast.
            PackageInstaller.STATUS_FAILURE_ABORTED -> {
                showErrorToast(intent, status, context)
            }
            else -> {
                showErrorToast(intent, status, context)
                Common.delUpdateFile(context)
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.torbedor.rummy.file_del"))
            }
        }


    }

    private fun showErrorToast(intent: Intent, status: Int, context: Context) {
        val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
        // Only this exact message hands the file to ACTION_VIEW, with the package-archive MIME
        // type and read permission on its URI. Any other message, including null, is logged and
        // shown in a toast.
        if("INSTALL_FAILED_INTERNAL_ERROR: Permission Denied" == message){
            val install = Intent()
            with(install) {
                action = Intent.ACTION_VIEW
                setDataAndType(Common.getUpdateFilePathUri(context, false), "application/vnd.android.package-archive")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            ContextCompat.startActivity(context, install, null)
        } else {
            Log.e(TAG, "received $status and $message")

            Toast.makeText(context, "Error updating ${context.getString(R.string.app_name)} $message", Toast.LENGTH_LONG).show()
        }
    }
}
