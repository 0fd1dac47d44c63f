/*
 * Starts a support email through JsBridge.emailSupport, giving it the context from
 * AppActivity.getContext.
 */
package org.cocos2dx.javascript.lobby.item.action

import org.cocos2dx.javascript.bridge.JsBridge
import org.cocos2dx.javascript.splash.AppActivity

class SupportEmailAction(itemName: String): NativeAction(itemName) {
    override fun perform() {
        JsBridge.emailSupport(AppActivity.getContext())
    }
}
