/*
 * Opens the system share chooser with a plain-text message. The text, subject and chooser title
 * all come from string resources.
 */
package org.cocos2dx.javascript.lobby.item.action

import android.content.Intent
import com.torbedor.rummy.R
import org.cocos2dx.javascript.splash.AppActivity

class ShareAppAction(actionName: String): NativeAction(actionName) {
    override fun perform() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val activity = AppActivity.sActivity
        // String.format fills the first placeholder of each resource string with the app name. A
        // string without a placeholder is sent unchanged, because extra format arguments are
        // ignored.
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(activity.getString(R.string.text_share_app), activity.getString(R.string.app_name)))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(activity.getString(R.string.text_share_app_subject), activity.getString(R.string.app_name)))
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.text_share_app_title)))
    }
}
