/*
 * Runs the KYC screen state: when a selfie, taxation or address-proof image Uri is posted to its
 * LiveData, an upload through KYCRepository starts, and the results come back as LiveData or
 * through this object. Address-proof progress is kept as status strings in an observable map, and
 * enableSubmitButtonHandling reads those statuses with taxationDocStatus to decide whether submit
 * is allowed. The spinner listener and the single-document checkbox listener reset or reuse that
 * state as the user changes choices. Verification starts by posting a VerifyEKYCRequest, which
 * verifyResponse turns into a repository call.
 */
package org.cocos2dx.javascript.profile.kyc

import android.net.Uri
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torbedor.rummy.R
import java.util.Locale
import org.cocos2dx.javascript.KPRApp
import org.cocos2dx.javascript.livedata.AbsentLiveData
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.model.request.VerifyEKYCRequest
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

/**
 * Forwards every click id to the supplied clickable, and passes itself to the repository's
 * address-proof uploads.
 */
class KYCViewModel(val clickable: Clickable) : ViewModel(), Clickable {

    val kycRepository = KYCRepository()

    //Message to display Under button Take Image of Document
    val btnInfoMessage: Spanned = HtmlCompat.fromHtml(
        KPRApp.application.resources.getString(
            R.string.info_message_taxation_button,
            KPRApp.application.resources.getString(R.string.btn_take_img_doc)
        ), HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    val addressProofDocumentMessage = ""
    val singleDocument = MutableLiveData(false)//true when the single document checkbox is checked
    val enableSubmitButton = MutableLiveData(false)
    val hideCheckBox = MutableLiveData(false)
    /**
     * When true, the next real spinner pick keeps the current address-proof uploads and only
     * rechecks the submit button, then clears the flag. A manual pick resets the uploads instead.
     */
    var isAutomateSelection: Boolean = false

    //For Pan card visibility
    val isToShowPanCard = MutableLiveData(false)

    //For Address Proof visibility
    val isToShowAddressProof = MutableLiveData(false)

    val taxationName: ObservableField<String> = ObservableField()

    /* Variables for Address Proof Document  */
    val documentTypes = ArrayList<String>()
    var mainDocName: String = ""
    var secondDocName: String = ""
    /**
     * Holds the image that pairs with a newly posted side: it is the back for a front upload and
     * the front for a back upload. Two-sided uploads throw if it is null.
     */
    var otherUri: Uri? = null

    /* Binding Code for addressProof */
    val observableMapAddressProof = ObservableArrayMap<String, String>()

    /**
     * Source of mainDocType and secondaryDocType, so it must be set before any address-proof
     * upload.
     */
    var spinnerSelectionText: String = ""

    val docTypesItemSelectListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // Position 0 is the hint entry that setDocumentTypes inserts, so only positions
                // above it are real types.
                if (position > 0) {
                    spinnerSelectionText = documentTypes[position]
                    if (isAutomateSelection) {
                        isAutomateSelection = false
                        enableSubmitButtonHandling()
                    } else {
                        // Changing type by hand drops the names and statuses of images taken for
                        // the previous type, so they cannot count toward submit. The uppercased
                        // compare hides the checkbox for "Passport" as well as "PASSPORT".
                        observableMapAddressProof[ADDRESS_PROOF_FRONT_NAME] = ""
                        observableMapAddressProof[ADDRESS_PROOF_BACK_NAME] = ""
                        setStatusOfAddressDocuments(true, STATUS_PENDING)
                        setStatusOfAddressDocuments(false, STATUS_PENDING)
                        enableSubmitButton.postValue(false)
                        singleDocument.postValue(false)
                        hideCheckBox.postValue(
                            TextUtils.equals(
                                spinnerSelectionText.toUpperCase(Locale.ENGLISH),
                                PASSPORT
                            )
                        )
                    }
                    observableMapAddressProof[ADDRESS_PROOF_TYPE_SELECTION] =
                        spinnerSelectionText
                    observableMapAddressProof[ADDRESS_PROOF_DOC_MESSAGE] =
                        KPRApp.application.resources.getString(
                            R.string.address_proof_upload_btn_info,
                            spinnerSelectionText
                        )
                } else {
                    // Falls back to the first entry of the doccument_types array resource and
                    // blanks the shown selection and message.
                    spinnerSelectionText =
                        KPRApp.application.resources.getStringArray(R.array.doccument_types)[0]
                    observableMapAddressProof[ADDRESS_PROOF_TYPE_SELECTION] = ""
                    observableMapAddressProof[ADDRESS_PROOF_DOC_MESSAGE] = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * isLoading returns this same instance; the selfie upload sets it to true.
     */
    val mLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean>
        get() {
            return mLoading
        }
    val mMessage: MutableLiveData<String> = MutableLiveData("")
    val message: MutableLiveData<String>
        get() {
            return mMessage
        }

    val selfieUri = MutableLiveData<Uri>()

    val taxationUri = MutableLiveData<Uri>()

    val addressBackUri = MutableLiveData<Uri>()
    var addressFrontUri = MutableLiveData<Uri>()
    val verifyRequest = MutableLiveData<VerifyEKYCRequest>()

    val taxationDocStatus = MutableLiveData(STATUS_PENDING)
    var addressProofResponse = MutableLiveData<BasicResponse>()

    val selfieStatus = MutableLiveData(STATUS_PENDING)

    var spinnerSelection = MutableLiveData(0)

    init {
        observableMapAddressProof[ADDRESS_PROOF_TYPE_SELECTION] = ""
        observableMapAddressProof[ADDRESS_PROOF_FRONT_NAME] = ""
        observableMapAddressProof[ADDRESS_PROOF_BACK_NAME] = ""
        observableMapAddressProof[FRONT_DOC_STATUS] = STATUS_PENDING
        observableMapAddressProof[BACK_DOC_STATUS] = STATUS_PENDING
    }

    /**
     * Sets both flags exactly as given, with no status checks.
     */
    fun verifyDocuments(isFaceCompare: Boolean, isToIdProofVerify: Boolean) {
        val request = VerifyEKYCRequest()
        request.faceCompare = isFaceCompare
        request.idProofVerify = isToIdProofVerify
        verifyRequest.postValue(request)
    }

    /**
     * idProofVerify is true unless the taxation document is already VERIFIED. fullKyc is set only
     * while address proof is shown: false if the front is VERIFIED, otherwise equal to
     * idProofVerify. Example: taxation UPLOADED and front UPLOADED give idProofVerify true and
     * fullKyc true.
     */
    fun verifyDocuments(isFaceCompare: Boolean) {
        val request = VerifyEKYCRequest()
        request.faceCompare = isFaceCompare
        request.idProofVerify = !TextUtils.equals(taxationDocStatus.value, STATUS_VERIFIED)
        if (isToShowAddressProof.value!!) {
            if (TextUtils.equals(observableMapAddressProof[FRONT_DOC_STATUS], STATUS_VERIFIED)) {
                request.fullKyc = false
            } else {
                request.fullKyc = request.idProofVerify
            }
        }
        verifyRequest.postValue(request)
    }

    /**
     * When checked with otherUri present and the front still SELECTED, otherUri is posted as the
     * front image. singleDocument is posted first, so the addressFrontUri observer takes the
     * single-document upload path.
     */
    var mCheckChangeListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            singleDocument.postValue(isChecked)
            if (isChecked && otherUri != null) {
                if (TextUtils.equals(observableMapAddressProof[FRONT_DOC_STATUS], STATUS_SELECTED)) {
                    setStatusOfAddressDocuments(true, STATUS_UPLOADING)
                    addressFrontUri.postValue(otherUri)
                    hideCheckBox.postValue(true)
                }
            }
        }

    /**
     * The hint goes at index 0, which the spinner listener skips. The adapter wraps this same
     * list, so notifyDataSetChanged is enough to refresh the spinner.
     */
    fun setDocumentTypes(docTypes: ArrayList<String>) {
        documentTypes.clear()
        documentTypes.add(KPRApp.application.getString(R.string.hint_spinner))
        documentTypes.addAll(docTypes)
        mDocTypesSpinnerAdapter.notifyDataSetChanged()
    }

    /**
     * Matches each item uppercased against docType as given, so docType must already be uppercase,
     * for example "AADHAR CARD". Every match is posted, so the last matching index wins. Returns
     * false and posts nothing when there is no match.
     */
    fun setSpinnerPosition(docType: String): Boolean {
        var isDocType = false
        for ((i, item) in documentTypes.withIndex()) {
            if (TextUtils.equals(item.toUpperCase(Locale.ENGLISH), docType)) {
                spinnerSelection.postValue(i)
                isDocType = true
            }
        }
        return isDocType
    }

    override fun onClick(id: Int) {
        clickable.onClick(id)
    }

    /**
     * Only the front or back status key changes; names and other keys are left alone.
     */
    fun setStatusOfAddressDocuments(isFront: Boolean, status: String) {
        if (isFront) observableMapAddressProof[FRONT_DOC_STATUS] = status
        else observableMapAddressProof[BACK_DOC_STATUS] = status
    }

    /**
     * switchMap drops the previous upload when a new Uri arrives, so only the latest selfie's
     * result is emitted. A null Uri gives AbsentLiveData and does not touch the loading flag.
     */
    var selfieResponse : LiveData<ApiResponse<BasicResponse>> = Transformations.switchMap(selfieUri) {
        if (it != null) {
            mLoading.value = true
            kycRepository.uploadSelfie(it)
        } else AbsentLiveData.create()
    }

    /**
     * Built on documentTypes itself rather than a copy, which is why setDocumentTypes mutates the
     * list in place.
     */
    val mDocTypesSpinnerAdapter = ArrayAdapter(
        KPRApp.application.getApplicationContext(),
        R.layout.item_spinner_generic,
        R.id.txt_spinner_item,
        documentTypes
    )

    /**
     * Same switchMap pattern as the selfie, but it does not set the loading flag.
     */
    var taxationResponse: LiveData<ApiResponse<BasicResponse>> = Transformations.switchMap(taxationUri) {
        if (it != null) {
            kycRepository.uploadTaxationDoc(it)
        } else AbsentLiveData.create()
    }

    init {
        // observeForever starts uploads even when no UI observer is active. Single-document mode
        // sends only this image; otherwise otherUri is sent as the back side.
        addressFrontUri.observeForever {
            if (it == null) return@observeForever
            if (singleDocument.value!!) {
                kycRepository.uploadAddressProofSingleDocument(mainDocType, it, this)
            } else {
                kycRepository.uploadAddressProofDocument(mainDocType, secondaryDocType, it, otherUri!!, this)
            }
        }
    }

    init {
        // A back image is always sent as a pair, with otherUri as the front.
        addressBackUri.observeForever {
            if (it == null) return@observeForever
            kycRepository.uploadAddressProofDocument(mainDocType, secondaryDocType, otherUri!!, it, this)
        }
    }

    /**
     * Computed on each read, so it follows the latest spinner text. Example: "Voter ID" gives
     * "VOTER_ID", and the secondary type gives "VOTER_ID_BACKSIDE".
     */
    val mainDocType: String
        get() = spinnerSelectionText.replace(" ", "_").toUpperCase(Locale.ENGLISH)

    val secondaryDocType: String
        get() = spinnerSelectionText.replace(" ", "_").toUpperCase(Locale.ENGLISH) + "_BACKSIDE"

    var verifyResponse: LiveData<ApiResponse<BasicResponse>> = Transformations.switchMap(verifyRequest) {
        if (it != null) kycRepository.verify(it) else AbsentLiveData.create()
    }

    /**
     * Submit stays disabled whenever the PAN section is hidden. Otherwise the taxation status must
     * be UPLOADED or VERIFIED. If address proof is shown, the front must be too, and so must the
     * back unless single-document mode is on. Example: taxation VERIFIED, front UPLOADED, back
     * PENDING enables submit only with the checkbox checked.
     */
    fun enableSubmitButtonHandling() {
        var isEnable = false
        if (isToShowPanCard.value!!) {
            isEnable = (TextUtils.equals(
                taxationDocStatus.value,
                STATUS_UPLOADED
            ) || TextUtils.equals(taxationDocStatus.value, STATUS_VERIFIED))
            if (isEnable && isToShowAddressProof.value!!) {
                isEnable = (TextUtils.equals(observableMapAddressProof[FRONT_DOC_STATUS], STATUS_UPLOADED)
                        || TextUtils.equals(observableMapAddressProof[FRONT_DOC_STATUS], STATUS_VERIFIED))
                if (isEnable && !singleDocument.value!!) {
                    isEnable = (TextUtils.equals(observableMapAddressProof[BACK_DOC_STATUS], STATUS_UPLOADED)
                            || TextUtils.equals(observableMapAddressProof[BACK_DOC_STATUS], STATUS_VERIFIED))
                }
            }
        }
        enableSubmitButton.postValue(isEnable)
    }

    /**
     * Ignores modelClass and always builds a KYCViewModel with the given clickable, so it should
     * only be requested for that class.
     */
    class KYCFactory constructor(val clickable: Clickable, ) : ViewModelProvider.AndroidViewModelFactory(
        KPRApp.application!!
    ) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return KYCViewModel(clickable) as T
        }
    }

    /**
     * The map keys and status strings are compared with TextUtils.equals throughout, so the values
     * must stay exactly as written.
     */
    companion object {
        const val TAXATION_FILE_NAME = "Pan Card"
        const val FRONT_PAGE_FILE_NAME = "Front Page"
        const val BACK_PAGE_FILE_NAME = "Back Page"
        const val FRONT_PAGE_WITH_ADDRESS_FILE_NAME = "Front Page With Address"
        const val PASSPORT = "PASSPORT"
        const val AADHAR_CARD: String = "AADHAR CARD"

        const val ADDRESS_PROOF_TYPE_SELECTION: String = "selection"
        const val ADDRESS_PROOF_FRONT_NAME: String = "addressFrontName"
        const val ADDRESS_PROOF_BACK_NAME: String = "addressBackName"
        const val ADDRESS_PROOF_DOC_MESSAGE: String = "documentMessage"
        const val FRONT_DOC_STATUS: String = "FRONT_DOC_STATUS"
        const val BACK_DOC_STATUS: String = "BACK_DOC_STATUS"
        /*Status of Document State*/
        const val STATUS_VERIFIED: String = "VERIFIED"
        const val STATUS_SELECTED: String = "SELECTED"
        const val STATUS_FAILED: String = "FAILED"
        const val STATUS_UPLOADED: String = "UPLOADED"
        const val STATUS_PENDING: String = "PENDING"
        const val STATUS_UPLOADING: String = "UPLOADING"

        const val CLICK_TAXATION_FILE_NAME: String = "PanCard.png"
        const val CLICK_FRONT_PAGE_FILE_NAME: String = "FrontPage.png"
        const val CLICK_BACK_PAGE_FILE_NAME: String = "BackPage.png"
        const val CLICK_FRONT_PAGE_WITH_ADD_FILE_NAME: String = "FrontPageWithAddress.png"
    }
}
