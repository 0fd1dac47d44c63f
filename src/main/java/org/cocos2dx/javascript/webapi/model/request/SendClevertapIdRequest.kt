/*
 * Request that pairs the CleverTap id with the player's id, alias id and domain id, all read when
 * it is constructed.
 */
package org.cocos2dx.javascript.webapi.model.request

import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.manager.CleverTapManager

class SendClevertapIdRequest{
    var cleverTapId: String? = CleverTapManager.getClevertapID()

    /**
     * The stored numeric player id is turned into text here.
     */
    var playerId: String? = Preferences.getLoginData().playerLoginInfo.playerId.toString()

    var aliasId: Int = Preferences.getLoginData().playerLoginInfo.aliasId

    var domainId: Int = Preferences.getLoginData().playerLoginInfo.domainId
}
