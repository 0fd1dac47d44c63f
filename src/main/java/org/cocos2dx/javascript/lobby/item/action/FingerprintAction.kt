/*
 * Shows a confirm dialog that toggles fingerprint login, worded according to the
 * "fingerprint_registered" preference. If the flag is set, confirming clears it. In both cases
 * confirming then runs a LogoutAction built with withDialog(false) and dismisses the dialog.
 * Cancel only dismisses.
 */
package org.cocos2dx.javascript.lobby.item.action

import android.content.DialogInterface
import com.torbedor.rummy.R
import org.cocos2dx.javascript.KprAlertDialog
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.splash.AppActivity

class FingerprintAction(itemName: String) : NativeAction(itemName) {
    /**
     * Built once per action instance and reused on every confirm.
     */
    private val logoutAction = LogoutAction("Global","onLogoutCallback","0").withDialog(false)
    override fun perform() {
        val cancelClick: (dialogInterface: DialogInterface)->Unit = { dialogInterface -> dialogInterface.dismiss() }
        val positiveClick: (dialogInterface: DialogInterface, which: Int)->Unit
        val titleId:Int
        val messageId:Int

        // The title and message switch between the disable and enable strings based on the stored
        // flag. The enable branch does not set the flag here; it only logs out.
        if(Preferences.getBoolean("fingerprint_registered", false)) {
            positiveClick = {dialogInterface: DialogInterface, which: Int ->
                Preferences.putBoolean("fingerprint_registered", false)
                logoutAction.perform()
                cancelClick(dialogInterface)
            }
            titleId = R.string.text_disable_fingerprint_drawer
            messageId = R.string.text_disable_fingerprint
        } else {
            positiveClick = {dialogInterface: DialogInterface, which: Int ->
                logoutAction.perform()
                cancelClick(dialogInterface)
            }
            titleId = R.string.text_enable_fingerprint_drawer
            messageId = R.string.text_enable_fingerprint
        }
        // The dialog is built on the static AppActivity.sActivity reference, not on a context
        // passed to this action.
        KprAlertDialog.Builder(AppActivity.sActivity, R.style.KprDialogThemeLight)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.text_ok,positiveClick)
                .setNegativeButton(R.string.text_cancel, {dialogInterface, _ -> cancelClick(dialogInterface) })
                .create()
                .show()
    }
}
