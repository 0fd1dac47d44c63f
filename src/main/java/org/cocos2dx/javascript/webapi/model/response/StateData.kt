/*
 * Response carrying two string maps filled from the bannedState and allState keys. Reading either
 * one before it is set throws.
 */
package org.cocos2dx.javascript.webapi.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StateData : BasicResponse(), Serializable {
    @SerializedName("bannedState")
    lateinit var bannedStateMap: Map<String, String>

    @SerializedName("allState")
    lateinit var allStateMap: Map<String, String>

}
