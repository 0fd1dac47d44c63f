/*
 * Request model for checking a deposit transaction. The player id and token are copied from stored
 * login data when it is constructed, and the amount is held in a nested entity.
 */
package org.cocos2dx.javascript.webapi.model.request

import org.cocos2dx.javascript.local.data.Preferences

class CheckValidTransactionRequest : Request() {
    private var domainName = "www.cardgame.example"

    var playerId: String

    var playerToken: String

    var version = "10.8.9.28"

    var depositRequestEntity = DepositRequestEntity()

    init {
        val loginData = Preferences.getLoginData()
        playerId = loginData.playerLoginInfo.playerId.toString()
        playerToken = loginData.playerToken
    }

    inner class DepositRequestEntity {
        var amount = 25.0
    }
}
