/*
 * KYC configuration response, Serializable so it can be passed as a whole. Verification statuses
 * default to PENDING and document types to AADHAR CARD until the response supplies other values.
 */
package org.cocos2dx.javascript.webapi.model.response

import java.io.Serializable

class KYCConfigResponse : BasicResponse(), Serializable {
    var isEkyc = false

    var idProofEnabled = false

    @JvmField
    var isToShowAddressProof = false

    @JvmField
    var isToShowPanCard = false

    var playerDetailsBean: PlayerDetailsBean? = null

    var faceCompare = false

    @JvmField
    var addressVerified = "PENDING"

    @JvmField
    var taxationVerified = "PENDING"

    @JvmField
    var addressDocCount = 1

    @JvmField
    var uploadedKycDocType = "AADHAR CARD"

    @JvmField
    var kycType = "AADHAR CARD"

    var documentSelection: ArrayList<String> = ArrayList()

    /**
     * Nested eKYC status for the player. It is also Serializable, so the outer response can be
     * serialized along with it.
     */
    class PlayerDetailsBean : Serializable {
        var isPlayerEKycEnabled = false

        var documentsUploaded = false

        var selfieUploaded = false

        var retakeSelfie = false

    }
}
