/*
 * Deposit-check response that adds amount, deposit count and limit fields to BasicResponse,
 * reading depositedAmount from the depositedAt key.
 */
package org.cocos2dx.javascript.webapi.model.response

import com.google.gson.annotations.SerializedName

class CheckValidTransactionResponse : BasicResponse() {
    private var amount = 0f

    private var depositCount = 0

    @SerializedName("depositedAmt")
    private var depositedAmount = 0f

    private var maxDepositLimit = 0f

}
