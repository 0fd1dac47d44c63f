/*
 * Request carrying the player id, which is read from stored login data when it is created.
 */
package org.cocos2dx.javascript.webapi.model.request

import org.cocos2dx.javascript.local.data.Preferences

class GetKYCConfigRequest : Request() {
    var playerId = Preferences.getLoginData().playerLoginInfo.playerId
}
