/*
 * Holds an incoming deep link until the login or lobby screen reports that it is visible, then
 * routes the link by its last path segment. setDeepLink only records the Uri, and
 * activityEventListener decides when to act on it. When the login screen is visible, only a
 * "register" link does anything. When the lobby is visible, any pending link goes through handle.
 * handle maps each segment to a lobby action, to the add-cash flow or to forwarding the full URL
 * to the JS side, and then clears the pending link so it runs once.
 */
package org.cocos2dx.javascript.firebase

import android.net.Uri
import android.text.TextUtils
import com.torbedor.rummy.R
import org.cocos2dx.javascript.bridge.JsBridge
import org.cocos2dx.javascript.lobby.item.ClickableItem
import org.cocos2dx.javascript.lobby.item.action.OpenProfileAction
import org.cocos2dx.javascript.lobby.item.action.ShareAppAction
import org.cocos2dx.javascript.login.LoginFragment
import org.cocos2dx.javascript.register.RegisterFragment
import org.cocos2dx.javascript.splash.AppActivity

class DeepLinkHandler(val activity: AppActivity) {
    var link: Uri? = null

    val activityEventListener = object : ActivityEventListener {
        override fun onLoginVisible() {
            // Only a "register" link acts on the login screen; any other link stays pending until
            // the lobby becomes visible.
            if (link != null && TextUtils.equals(
                    link?.lastPathSegment,
                    "register"
                )
            ) {
                openRegisterFragment()
            }
        }

        override fun onLobbyVisible() {
            // With nothing pending there is nothing to do; handle clears the link afterwards.
            val pendingLink = link ?: return
            handle(pendingLink)
        }
    }

    fun setDeepLink(link: Uri) {
        this.link = link
    }

    /**
     * This method clears the stored link even when it is called directly with a different Uri, and
     * unknown segments fall through the when but are still cleared.
     */
    fun handle(link: Uri) {
        val lastPathSegment = link.lastPathSegment
        // A link with a null or empty last segment returns before the clear below, so it stays
        // pending.
        if (lastPathSegment.isNullOrEmpty()) return
        // For example, ".../deposit?amount=100&bonus=B" calls openAddCash("100", "B"); a missing
        // parameter is passed as null.
        when (lastPathSegment) {
            "referAFriend" -> ClickableItem.createHamburgerJsBridgeAction("text_refer_friend_drawer").perform()
            "shareApp" -> openShareApp()
            "feedback" -> openFeedback()
            "myProfilePage" -> showProfile()
            "deposit" -> openAddCash(
                link.getQueryParameter("amount"),
                link.getQueryParameter("bonus")
            )
            "tournament", "practiceGame", "cashGame", "inboxPage" -> sendDeepLink(
                link.toString()
            )
            "instantPlay", "lobby" -> {}
        }
        // The pending link is consumed once handled
        this.link = null
    }

    /**
     * This goes through the static AppActivity.sActivity, not the activity passed to the
     * constructor.
     */
    private fun openAddCash(amount: String?, bonus: String?) {
        AppActivity.sActivity.handleAddCashDeeplink(amount, bonus)
    }


    private fun openShareApp() {
        ShareAppAction("Share the App").perform()
    }

    private fun openFeedback() {
        ClickableItem.createHamburgerJsBridgeAction("text_feedback").perform()
    }

    private fun showProfile() {
        OpenProfileAction(
            activity.getFragmentProvider(),
            "Profile"
        )
            .perform()
    }

    private fun openRegisterFragment() {
        // The register screen is added over content_frame only while the fragment tagged
        // "login_fragment" is visible, and it is pushed on the back stack so that back returns to
        // login.
        val fragment =
            activity.supportFragmentManager.findFragmentByTag("login_fragment") as LoginFragment?
        if (fragment != null && fragment.isVisible) {
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, RegisterFragment.newInstance(), RegisterFragment.TAG)
                .addToBackStack(RegisterFragment.TAG).commit()
        }
        // The link is cleared even when the register screen was not shown, so the register link is
        // dropped.
        link = null
    }


    private fun sendDeepLink(link: String) {
        JsBridge.sendDeepLink(link)
    }

    /**
     * Returns true only for a "cashGame" last segment; a null link or any other segment gives
     * false.
     */
    fun isGameLink(link: Uri?): Boolean {
        if (link == null) {
            return false
        }
        val lastPathSegment: String? = link.lastPathSegment
        return lastPathSegment == "cashGame"
    }

    interface ActivityEventListener {
        fun onLobbyVisible()
        fun onLoginVisible()
    }
}
