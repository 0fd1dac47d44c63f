/*
 * Request for eKYC verification. The player id, token and domain are filled in at construction,
 * and the three check flags start false until a caller sets them.
 */
package org.cocos2dx.javascript.webapi.model.request

import org.cocos2dx.javascript.local.data.Preferences

class VerifyEKYCRequest : Request() {
    var playerId: Int

    var playerToken: String

    var domainName: String

    var faceCompare = false

    var idProofVerify = false

    var fullKyc = false

    init {
        val loginData = Preferences.getLoginData()
        playerId = loginData.playerLoginInfo.playerId
        playerToken = loginData.playerToken
        domainName = "www.cardgame.example"
    }


}
