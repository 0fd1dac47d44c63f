/*
 * Request body holding the logged-in player's id and token and a fixed domain name, written to
 * JSON by Gson under the annotated keys.
 */
package org.cocos2dx.javascript.reset_password.api.model

import com.google.gson.annotations.SerializedName
import org.cocos2dx.javascript.local.data.Preferences

/**
 * Default values are read from Preferences each time the constructor runs without them, so they
 * reflect the login data stored at that moment.
 */
data class  CancelAddressRequest(
    @SerializedName("playerId") val playerId: Int = Preferences.getLoginData().playerLoginInfo.playerId ,
    @SerializedName("playerToken") val playerToken: String = Preferences.getLoginData().playerToken ,
    @SerializedName("domainName") val domainName: String = "www.gamesite.example"
)
