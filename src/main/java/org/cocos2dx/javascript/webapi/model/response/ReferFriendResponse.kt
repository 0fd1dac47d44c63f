/*
 * Referral reply holding an error code, a response message and the referral message text.
 */
package org.cocos2dx.javascript.webapi.model.response

data class ReferFriendResponse(
    var errorCode: Int,
    var respMsg: String,
    var referralMsg: String
)
