/*
 * Drives a KYC document screen that reads a KYCConfigResponse from the fragment arguments, seeds
 * the shared kycViewModel with the taxation and address-proof statuses, and reacts to three
 * view-model results: address-proof upload, taxation upload and final verification. Clicks arrive
 * through onClick, which stores the id in clickButtonId so handleOpenCamera can replay it, then
 * opens the camera or a browse flow for a front, back or taxation image, clears a slot, or
 * submits. Submitting calls kycViewModel.verifyDocuments only when eKYC is on for both the config
 * and the player. On success, onVerifyResponse writes VERIFIED statuses into the stored login
 * data.
 */
package org.cocos2dx.javascript.profile.kyc

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutUploadDocsBinding

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse

/**
 * Address proof has two slots, front and back, addressed through setStatusOfAddressDocuments(true,
 * …) and (false, …). The base fragment's firstDocUri and secondDocUri hold the matching image
 * URIs.
 */
class UploadEkycDocumentsFragment : KYCBaseFragment() {

    /**
     * Set in onCreateView; every response handler and click branch that calls
     * executePendingBindings relies on it being initialised first.
     */
    private lateinit var binding: LayoutUploadDocsBinding
    /**
     * Comes only from the "KYC_CONFIG" argument written by newInstance. It is reused later for the
     * selfie back-navigation and the eKYC submit check.
     */
    private lateinit var kycConfigResponse: KYCConfigResponse
    private lateinit var spinner: AppCompatSpinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Observers are registered against viewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again when it is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutUploadDocsBinding.inflate(inflater, container, false)
        binding.viewModel = kycViewModel
        // The !! makes a layout without state_spinner fail here rather than later in the VERIFIED
        // branch, which disables the spinner.
        spinner = binding.root.findViewById(R.id.state_spinner)!!
        binding.lifecycleOwner = viewLifecycleOwner
        // Assigned to the base-class field, presumably used by showLoader and hideLoader, so it
        // must be set before the submit path can run.
        progressBarVerifyDocuments = binding.root.findViewById<RelativeLayout>(R.id.progressBarVerifyDocuments)!!

        // requireArguments throws if the fragment was built without arguments, and the cast fails
        // if the key is missing. Creating the fragment through newInstance avoids both.
        kycConfigResponse = requireArguments().getSerializable(
            "KYC_CONFIG"
        ) as KYCConfigResponse

        // A FAILED document is treated as PENDING, so the user is asked to upload again. For
        // example, "FAILED" becomes "PENDING" and the taxation slot stays empty. "UPLOADED" is
        // copied into taxationDocStatus and the name is shown as "Pan Card".
        val taxationVerified =
            if (TextUtils.equals(kycConfigResponse.taxationVerified, "FAILED"))
                "PENDING" else kycConfigResponse.taxationVerified
        if (!TextUtils.equals(taxationVerified, "PENDING")) {
            kycViewModel.taxationDocStatus.value = taxationVerified
            kycViewModel.taxationName.set("Pan Card")
        }
        // Same FAILED-to-PENDING mapping as for taxation. The result is used only when the address
        // proof is shown.
        val addressVerified =
            if (TextUtils.equals(kycConfigResponse.addressVerified, "FAILED"))
                "PENDING" else kycConfigResponse.addressVerified


        // Document types are set before setSpinnerPosition is called below, so the uploaded type
        // can be matched against them.
        kycViewModel.setDocumentTypes(kycConfigResponse.documentSelection)
        kycViewModel.isToShowPanCard.value = kycConfigResponse.isToShowPanCard
        kycViewModel.isToShowAddressProof.value = kycConfigResponse.isToShowAddressProof

        // With no address proof required, the submit button is evaluated straight away, since only
        // the taxation document can gate it.
        if (kycConfigResponse.isToShowAddressProof) {
            if (!TextUtils.equals(addressVerified, "PENDING")) {
                // Preset to true, so any status other than UPLOADED or VERIFIED still prefills the
                // slots.
                kycViewModel.isAutomateSelection = true
                when {
                    // The boolean returned by setSpinnerPosition replaces the preset and can
                    // switch prefilling off.
                    TextUtils.equals(addressVerified, "UPLOADED") -> {
                        val position = kycViewModel.setSpinnerPosition(
                            kycConfigResponse.uploadedKycDocType
                        )
                        kycViewModel.isAutomateSelection = position
                    }
                    TextUtils.equals(addressVerified, "VERIFIED") -> {
                        val position = kycViewModel.setSpinnerPosition(
                            kycConfigResponse.uploadedKycDocType
                        )
                        kycViewModel.isAutomateSelection = position
                        // The spinner is locked only for VERIFIED and only when the position was
                        // matched. An UPLOADED document leaves it editable.
                        spinner.isEnabled = !kycViewModel.isAutomateSelection
                    }
                }

                // Read after the status branch, so a change made by isAutomateSelection = position
                // decides whether the slots are prefilled.
                if (kycViewModel.isAutomateSelection) {
                    // The front slot always takes the server status. The back slot is filled only
                    // when the config reports more than one address document.
                    kycViewModel.setStatusOfAddressDocuments(true, addressVerified)
                    kycViewModel.hideCheckBox.postValue(true)

                    // Example: addressDocCount 2 gives "Front Page" and "Back Page" with
                    // singleDocument false. Count 1 or 0 gives a single "Front Page With Address"
                    // slot.
                    if (kycConfigResponse.addressDocCount > 1) {
                        kycViewModel.setStatusOfAddressDocuments(false, addressVerified)
                        kycViewModel.observableMapAddressProof["addressFrontName"] = "Front Page"
                        kycViewModel.observableMapAddressProof["addressBackName"] = "Back Page"
                        kycViewModel.singleDocument.postValue(false)
                    } else {
                        kycViewModel.observableMapAddressProof["addressFrontName"] =
                            "Front Page With Address"
                        kycViewModel.singleDocument.postValue(true)
                    }
                }
            }
        } else {
            // With no address proof in the config, this is the only submit-button check made
            // during view creation.
            kycViewModel.enableSubmitButtonHandling()
        }

        kycViewModel.addressProofResponse.observe(
            viewLifecycleOwner
        ) {
            onAddressProofResponse(it)
        }
        kycViewModel.verifyResponse.observe(
            viewLifecycleOwner
        ) {
            onVerifyResponse(it)
        }
        kycViewModel.taxationResponse.observe(
            viewLifecycleOwner
        ) {
            onTaxationResponse(it)
        }

        return binding.root
    }

    /**
     * Called with null when the upload produced no response. In that case a generic message is
     * built for one or two documents, based on singleDocument.
     */
    private fun onAddressProofResponse(response: BasicResponse?) {
        // Flushes pending binding updates before the slot statuses are changed.
        binding.executePendingBindings()
        if (response != null) {
            if (response.errorCode == 0) {
                // On success the front slot, and the back slot when two documents are used, move
                // to UPLOADED. The checkbox is then hidden and the submit button is re-evaluated.
                kycViewModel.setStatusOfAddressDocuments(true, "UPLOADED")
                // singleDocument must already have a value here, or the !! throws. It is set in
                // the prefill branch of onCreateView.
                if (!kycViewModel.singleDocument.value!!) {
                    kycViewModel.setStatusOfAddressDocuments(false, "UPLOADED")
                }
                kycViewModel.hideCheckBox.postValue(true)
                kycViewModel.enableSubmitButtonHandling()
            } else {
                //values for box 1
                kycViewModel.setStatusOfAddressDocuments(true, "PENDING")
                kycViewModel.observableMapAddressProof["addressFrontName"] = ""

                if (!kycViewModel.singleDocument.value!!) {
                    //values for box2
                    kycViewModel.observableMapAddressProof["addressBackName"] = ""
                    kycViewModel.setStatusOfAddressDocuments(false, "PENDING")
                }
                Common.showErrorMessage(
                    R.string.title_alert,
                    response.respMsg, this
                )
            }
        } else {
            // Same reset as the server-error path, but the message comes from
            // Common.getResponseMessageFromCode, because no response text exists.
            kycViewModel.setStatusOfAddressDocuments(true, "PENDING")
            kycViewModel.observableMapAddressProof["addressFrontName"] = ""

            if (!kycViewModel.singleDocument.value!!) {
                kycViewModel.observableMapAddressProof["addressBackName"] = ""
                kycViewModel.setStatusOfAddressDocuments(false, "PENDING")
            }

            Common.showErrorMessage(
                R.string.title_alert,
                Common.getResponseMessageFromCode(
                    1,
                    "",
                    "",
                    if (kycViewModel.singleDocument.value!!) 1 else 2
                ), this
            )
        }
    }

    /**
     * The loader is hidden first, so it goes away whichever of the three outcomes is reached.
     */
    private fun onVerifyResponse(response: ApiResponse<BasicResponse>?) {
        hideLoader()
        // The ticks on the addressStatus image are updated only by this handler. Every non-success
        // path shows the error tick.
        val addressStatus = binding.root.findViewById<ImageView>(R.id.addressStatus)!!
        if (response is ApiSuccessResponse) {
            val body = response.body!!
            if (body.errorCode == 0) {
                handleOnVerifySuccess(response.body!!.respMsg)
                addressStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_pancard_correct_tickmark
                    )
                )
                // Stored login data is marked verified only for the document kinds this screen
                // showed. kycStatus is set to VERIFIED whenever errorCode is 0.
                val loginData = Preferences.getLoginData()
                if (kycViewModel.isToShowAddressProof.value!!) {
                    loginData.playerLoginInfo.addressVerified = "VERIFIED"
                }
                if (kycViewModel.isToShowPanCard.value!!) {
                    loginData.playerLoginInfo.taxationIdVerified = "VERIFIED"
                    loginData.playerLoginInfo.ageVerified = "VERIFIED"
                }
                loginData.playerLoginInfo.kycStatus = "VERIFIED"
                Preferences.updateLoginData(loginData)
            } else {
                addressStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_pancard_error_tickmark
                    )
                )
                handleOnVerifyFailed(body.respMsg)
            }
        } else if (response is ApiErrorResponse) {
            addressStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_pancard_error_tickmark
                )
            )
            Common.showToast(response.errorMessage)
        } else {
            // Any other response, null included, falls back to the generic coded error message.
            addressStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_pancard_error_tickmark
                )
            )
            Common.showErrorMessage(
                R.string.title_alert,
                Common.getResponseMessageFromCode(
                    1,
                    "",
                    "",
                    if (kycViewModel.singleDocument.value!!) 1 else 2
                ), this
            )
        }
    }

    /**
     * Every non-success outcome resets taxationDocStatus to PENDING and clears the displayed name,
     * so the taxation slot can be filled again.
     */
    private fun onTaxationResponse(response: ApiResponse<BasicResponse>?) {
        binding.executePendingBindings()
        if (response is ApiSuccessResponse) {
            val bodyRes = response.body

            if (bodyRes!!.errorCode == 0) {
                // Set synchronously, so enableSubmitButtonHandling on the next line sees UPLOADED.
                // The failure paths post their PENDING value instead.
                kycViewModel.taxationDocStatus.value = "UPLOADED"
                kycViewModel.enableSubmitButtonHandling()
            } else {
                kycViewModel.taxationDocStatus.postValue("PENDING")
                kycViewModel.taxationName.set("")
                val message = bodyRes.respMsg
                Common.showErrorMessage(
                    R.string.title_alert,
                    Common.getResponseMessageFromCode(
                        1, "", message,
                        if (kycViewModel.singleDocument.value!!) 1 else 2
                    ), this
                )
            }
        } else if (response is ApiErrorResponse) {
            kycViewModel.taxationDocStatus.postValue("PENDING")
            kycViewModel.taxationName.set("")
            Common.showToast(response.errorMessage)
        } else {
            kycViewModel.taxationDocStatus.postValue("PENDING")
            kycViewModel.taxationName.set("")
            Common.showErrorMessage(
                R.string.title_alert,
                Common.getResponseMessageFromCode(
                    1,
                    "",
                    "",
                    if (kycViewModel.singleDocument.value!!) 1 else 2
                ), this
            )
        }
    }

    /**
     * The non-cancelable dialog leaves only its close icon, which sends the user back to the
     * profile screen.
     */
    private fun handleOnVerifyFailed(respMsg: String?) {
        val message = KYCMessageDialog(requireActivity())
        message.setTitle(getString(R.string.title_alert))
        message.setMessage(respMsg)
        message.setShowSupportEmailId(false)
        message.setCloseIconClick(::onVerifyFailedCloseClick)
        message.setCancelable(false)
        message.show()
    }

    private fun onVerifyFailedCloseClick(v: View) {
        if (v.id == R.id.closeKycMessage) {
            replaceWithProfileFragment()
        }
    }

    /**
     * The success dialog closes this fragment instead of going back to the profile screen.
     */
    private fun handleOnVerifySuccess(respMsg: String?) {
        val message = KYCMessageDialog(requireActivity())
        message.setTitle(getString(R.string.title_congrats))
        message.setSuccessImageDrawableId(R.drawable.img_tax_success)
        message.setMessage(respMsg)
        message.setCloseIconClick(::onVerifySuccessCloseClick)
        message.setCancelable(false)
        message.show()
    }

    private fun onVerifySuccessCloseClick(v: View) {
        if (v.id == R.id.closeKycMessage) {
            closeFragment()
        }
    }

    /**
     * The full-screen flag is set on the host activity's window. This fragment does not clear it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window
            .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Each branch handles one view id. The numbers passed to handleBrowseClick and openCamera pair
     * each slot with its own code: front 69/70, back 71/72, taxation 67/68.
     */
    override fun onClick(id: Int) {
        // Stored before dispatch so that handleOpenCamera can call onClick again with the same id.
        clickButtonId = id
        when (id) {
            R.id.btnClickAddressProofImage -> {
                // If checkPermission returns false nothing opens now. A replay through
                // handleOpenCamera can retry the same branch.
                if (checkPermission(Manifest.permission.CAMERA)) {
                    showDialogForFrontImage()
                }
            }
            R.id.btnBrowseAddressProofDocFront ->
                handleBrowseClick(70)
            R.id.btnBrowseAddressProofDocBack ->
                handleBrowseClick(72)
            // Goes back to the selfie step with the same config. commitAllowingStateLoss lets the
            // transaction run even after the state has been saved.
            R.id.backAddressProof -> {
                val fragmentManager = activity?.supportFragmentManager
                fragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.content_frame,
                        SelfieFragment.newInstance(kycConfigResponse, true, true),
                        "SelfieFragment"
                    )
                    ?.commitAllowingStateLoss()
            }
            // Deleting the front clears both slots and otherUri, since the back slot depends on
            // the front. The checkbox stays hidden only when PASSPORT is selected.
            R.id.ivAddressProofDeleteFront -> {
                kycViewModel.enableSubmitButton.postValue(false)
                kycViewModel.setStatusOfAddressDocuments(true, "PENDING")
                kycViewModel.observableMapAddressProof["addressFrontName"] = ""
                firstDocUri = null
                kycViewModel.setStatusOfAddressDocuments(false, "PENDING")
                kycViewModel.observableMapAddressProof["addressBackName"] = ""
                secondDocUri = null
                kycViewModel.otherUri = null
                kycViewModel.hideCheckBox.postValue(
                    TextUtils.equals(
                        kycViewModel.spinnerSelectionText, "PASSPORT"
                    )
                )
                binding.executePendingBindings()
            }
            // Deleting the back marks the front SELECTED, keeping its image. When otherUri is
            // null, the front is cleared too, leaving both slots PENDING.
            R.id.ivAddressProofDeleteBack -> {
                kycViewModel.enableSubmitButton.postValue(false)
                kycViewModel.setStatusOfAddressDocuments(true, "SELECTED")
                kycViewModel.setStatusOfAddressDocuments(false, "PENDING")
                kycViewModel.observableMapAddressProof["addressBackName"] = ""
                secondDocUri = null
                if (kycViewModel.otherUri == null) {
                    firstDocUri = null
                    kycViewModel.setStatusOfAddressDocuments(true, "PENDING")
                    kycViewModel.observableMapAddressProof["addressFrontName"] = ""
                }
                kycViewModel.hideCheckBox.postValue(
                    TextUtils.equals(
                        kycViewModel.spinnerSelectionText, "PASSPORT"
                    )
                )
                binding.executePendingBindings()
            }
            R.id.buttonAddressProofUpload ->
                handleOnSubmitButtonCLick()
            R.id.ivTaxationCamera -> {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    taxDocUri = getContentUri("taxation.jpg")
                    openCamera(taxDocUri, 67)
                }
            }
            R.id.ivTaxationUpload ->
                handleBrowseClick(68)
            // Clears the taxation image and disables submit until a new one is supplied.
            R.id.ivTaxationDelete -> {
                kycViewModel.enableSubmitButton.postValue(false)
                kycViewModel.taxationDocStatus.postValue("PENDING")
                kycViewModel.taxationName.set("")
                taxDocUri = null
                binding.executePendingBindings()
            }
            R.id.ivAddressProofDoc2Camera -> {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    showDialogForBackImage()
                }
            }
        }
    }

    /**
     * eKYC verification runs only when the config has isEkyc set and the player has eKYC enabled.
     * Otherwise a manual-KYC notice closes the screen.
     */
    private fun handleOnSubmitButtonCLick() {
        // playerDetailsBean is asserted non-null only when isEkyc is true, because && stops
        // evaluating as soon as isEkyc is false.
        if (this.kycConfigResponse.isEkyc
            && this.kycConfigResponse.playerDetailsBean!!.isPlayerEKycEnabled
        ) {
            // The loader is shown before verifyDocuments. onVerifyResponse hides it when the
            // result comes back.
            showLoader()
            binding.executePendingBindings()
            kycViewModel.verifyDocuments(this.kycConfigResponse.faceCompare)
        } else {
            val message = KYCMessageDialog(requireActivity())
            message.setTitle(getString(R.string.title_alert))
            message.setMessage(getString(R.string.msg_for_manual_kyc))
            message.setCloseIconClick(::onSubmitCloseClick)
            message.setCancelable(false)
            message.show()
        }
    }

    private fun onSubmitCloseClick(v: View) {
        if (v.id == R.id.closeKycMessage) {
            closeFragment()
        }
    }

    /**
     * The camera opens only from this dialog's OK button, once the user has read the front-side
     * instructions.
     */
    private fun showDialogForFrontImage() {
        val message = KYCMessageDialog(requireActivity())
        message.setTitle(getString(R.string.title_alert))
        message.setMessage(getString(R.string.msg_address_proof_front))
        message.setOkButtonClick(::onFrontImageOkClick)
        message.setCancelable(false)
        message.show()
    }

    private fun onFrontImageOkClick(v: View) {
        if (v.id == R.id.buttonVerifyKYCDialog) {
            // The URI is set before openCamera so that openCamera can read it back through
            // firstDocUri.
            firstDocUri = (
                getContentUri("front-side.jpg")
            )
            openCamera(firstDocUri, 69)
        }
    }

    override fun showDialogForBackImage() {
        val message = KYCMessageDialog(requireActivity())
        message.setTitle(getString(R.string.title_alert))
        message.setMessage(getString(R.string.msg_address_proof_back))
        message.setOkButtonClick(::onBackImageOkClick)
        message.setCancelable(false)
        message.show()
    }

    /**
     * Mirrors the front flow for the back slot, with its own file name and code.
     */
    private fun onBackImageOkClick(v: View) {
        if (v.id == R.id.buttonVerifyKYCDialog) {
            secondDocUri = (
                getContentUri("back-side.jpg")
            )
            openCamera(secondDocUri, 71)
        }
    }

    /**
     * Back navigation always goes to the profile screen, whatever state the slots are in.
     */
    override fun onBackPressed() {
        replaceWithProfileFragment()
    }

    private fun closeFragment() {
        closeFragment("UploadEkycDocumentsFragment")
    }

    /**
     * Replays the last recorded click, so the branch that asked for the camera runs again.
     */
    override fun handleOpenCamera() {
        onClick(clickButtonId)
    }

    companion object {
        /**
         * Stores the config under the same "KYC_CONFIG" key that onCreateView reads. Creating the
         * fragment any other way makes that read fail.
         */
        fun newInstance(kycConfigResponse: KYCConfigResponse): UploadEkycDocumentsFragment {
            val fragment = UploadEkycDocumentsFragment()
            val args = Bundle()
            args.putSerializable("KYC_CONFIG", kycConfigResponse)
            fragment.arguments = args
            return fragment
        }
    }
}
