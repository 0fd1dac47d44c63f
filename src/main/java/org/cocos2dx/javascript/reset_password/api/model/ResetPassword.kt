/*
 * Request body that sets a new password, carrying the verification code and field together with
 * the new and confirmed passwords.
 */
package org.cocos2dx.javascript.reset_password.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable, and all but domainName are nullable, so an empty instance can be filled
 * in field by field.
 */
data class ResetPassword(
    @SerializedName("verificationCode") var code: String? = null ,
    @SerializedName("verificationField") var field: String? = null ,
    @SerializedName("domainName") var domainName: String = "www.gamesite.example",
    @SerializedName("newPassword") var newPassword: String? = null ,
    @SerializedName("confirmPassword") var confirmPassword: String? = null
)
