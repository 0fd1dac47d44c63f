/*
 * Hands the support call straight to JsBridge.callSupport and passes it nothing from this action.
 */
package org.cocos2dx.javascript.lobby.item.action

import org.cocos2dx.javascript.bridge.JsBridge

class SupportCallUsAction(itemName: String): NativeAction(itemName) {
    override fun perform() {
        JsBridge.callSupport()
    }
}
