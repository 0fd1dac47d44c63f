/*
 * Runs the address-proof step of KYC. It reads a KYC config from its arguments, passes the
 * config's document choices to the shared view model, and turns clicks into camera capture, file
 * browsing, deletion or upload of the front and back images. The upload result comes back through
 * addressProofResponse. If both e-KYC flags are on, a dialog offers verification, which calls
 * verifyDocuments and finishes in the verifyResponse observer. Otherwise a manual-review notice is
 * shown. A successful verification writes "VERIFIED" into the stored login data. Create the
 * fragment through newInstance, because onCreateView requires the KYC_CONFIG argument.
 */
package org.cocos2dx.javascript.profile.kyc

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutAddressProofBinding

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse

class AddressProofFragment : KYCBaseFragment() {

    private lateinit var binding: LayoutAddressProofBinding
    /**
     * Assigned in onCreateView from the arguments bundle, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kycConfigResponse: KYCConfigResponse

    companion object {
        fun newInstance(kycConfigResponse: KYCConfigResponse): AddressProofFragment {
            return AddressProofFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreateView, or
                    // requireArguments().getSerializable returns null and the cast fails.
                    putSerializable("KYC_CONFIG", kycConfigResponse)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutAddressProofBinding.inflate(inflater)
        binding.viewModel = kycViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The !! means the inflated layout must contain progressBarVerifyDocuments; without it,
        // view creation crashes.
        progressBarVerifyDocuments = binding.root.findViewById(R.id.progressBarVerifyDocuments)!!
        kycConfigResponse =
            requireArguments().getSerializable("KYC_CONFIG") as KYCConfigResponse
        // Document types are handed to the view model on each view creation, before any observer
        // is attached.
        kycViewModel.setDocumentTypes(kycConfigResponse.documentSelection)
        kycViewModel.addressProofResponse.observe(viewLifecycleOwner) { response ->
            kycViewModel.mLoading.value = false
            // Forces the binding to apply the loading change now instead of on the next frame.
            binding.executePendingBindings()
            if (response != null) {
                if (response.errorCode == 0) {
                    handleOnSuccessAddressDocUpload(response.respMsg)
                } else {
                    Common.showErrorMessage(
                        R.string.title_alert, Common.getResponseMessageFromCode(
                            response.errorCode, "", response.respMsg, 1
                        ), this
                    )
                }

            } else {
                // A null response is reported as error code 1 with empty texts, the same generic
                // message used for unknown verify results.
                Common.showErrorMessage(
                    R.string.title_alert, Common.getResponseMessageFromCode(
                        1, "", "", 1
                    ), this
                )
            }
        }



        kycViewModel.verifyResponse.observe(viewLifecycleOwner) { response ->
            hideLoader()
            // Three outcomes: a success wrapper whose body still carries an errorCode, a transport
            // error shown only as a toast, and any other value shown as the generic alert.
            when (response) {
                is ApiSuccessResponse -> {
                    if (response.body.errorCode == 0) {
                        handleOnVerifySuccess(response.body.respMsg)
                        // Read-modify-write of the stored login data, so the address flag survives
                        // in preferences beyond this screen.
                        val loginData = Preferences.getLoginData()
                        loginData.playerLoginInfo.addressVerified = "VERIFIED"
                        Preferences.updateLoginData(loginData)
                    } else {
                        // The spinner's selected text is passed in, unlike the upload error path,
                        // which passes an empty string.
                        handleOnVerifyFailed(
                            Common.getResponseMessageFromCode(
                                response.body.errorCode,
                                kycViewModel.spinnerSelectionText,
                                response.body.respMsg,
                                1
                            )
                        )
                    }
                }

                is ApiErrorResponse -> {
                    Common.showToast(response.errorMessage)
                }

                else -> {
                    Common.showErrorMessage(
                        R.string.title_alert, Common.getResponseMessageFromCode(
                            1, "", "", 1
                        ), this
                    )

                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun handleOnVerifyFailed(respMsg: String) {
        // The dialog cannot be cancelled, so the close icon is the only way out, and it returns to
        // the profile screen.
        KYCMessageDialog(requireActivity()).apply {
            setTitle(getString(R.string.title_alert))
            setMessage(respMsg)
            setShowSupportEmailId(true)
            setCloseIconClick { view ->
                when (view.id) {
                    R.id.closeKycMessage -> replaceWithProfileFragment()
                }
            }
            setCancelable(false)
        }.show()
    }

    private fun handleOnVerifySuccess(respMsg: String?) {
        // Closing this success dialog removes this fragment instead of replacing it with the
        // profile screen.
        KYCMessageDialog(requireActivity()).apply {
            setTitle(getString(R.string.title_congrats))
            setSuccessImageDrawableId(R.drawable.img_tax_success)
            setMessage(respMsg)
            setCloseIconClick { view ->
                when (view.id) {
                    R.id.closeKycMessage -> closeFragment()
                }
            }
            setCancelable(false)
        }.show()
    }

    private fun handleOnSuccessAddressDocUpload(respMsg: String?) {
        // && short-circuits, so playerDetailsBean is only dereferenced when isEkyc is true; in
        // that case a null bean crashes here.
        if (kycConfigResponse.isEkyc && kycConfigResponse.playerDetailsBean!!.isPlayerEKycEnabled) {
            KYCMessageDialog(requireActivity()).apply {
                setTitle(getString(R.string.title_alert))
                setMessage(respMsg)
                setVerifyClick { view ->
                    when (view.id) {
                        R.id.buttonVerifyKYCDialog -> {
                            // The loader shown here is hidden by the verifyResponse observer when
                            // the verify result arrives.
                            showLoader()
                            kycViewModel.verifyDocuments(
                                kycConfigResponse.faceCompare, false
                            )
                        }
                    }
                }
                setCancelable(false)
            }.show()
        } else {
            KYCMessageDialog(requireActivity()).apply {
                setTitle(getString(R.string.title_alert))
                setMessage(getString(R.string.msg_for_manual_kyc))
                setCloseIconClick { view ->
                    when (view.id) {
                        R.id.closeKycMessage -> closeFragment()
                    }
                }
                setCancelable(false)
            }.show()
        }
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.backAddressProof -> {
                replaceWithProfileFragment()
            }

            R.id.btnClickAddressProofImage -> {
                // The dialog opens only when checkPermission returns true. handleOpenCamera below
                // opens the same dialog.
                if (checkPermission(Manifest.permission.CAMERA)) {
                    showDialogForFrontImage()
                }
            }


            R.id.btnBrowseAddressProofDocFront, R.id.ivAddressProofEditFront -> {
                // The front and back browse actions share handleBrowseClick and differ only in the
                // code passed.
                handleBrowseClick(70)
            }

            R.id.btnBrowseAddressProofDocBack, R.id.ivAddressProofEditBack -> {
                handleBrowseClick(72)
            }

            R.id.buttonAddressProofUpload -> {
                // Loading is set and applied before the back URI is posted. postValue delivers on
                // the main thread later, so observers of addressBackUri run after this click
                // returns.
                kycViewModel.mLoading.value = true
                binding.executePendingBindings()
                kycViewModel.addressBackUri.postValue(secondDocUri)
            }

            R.id.ivAddressProofDeleteBack -> {
                // Clearing the name in the observable map and nulling the stored URI together
                // keeps the display and the data to be uploaded in step.
                kycViewModel.observableMapAddressProof["addressBackName"] = ""
                secondDocUri = null
                binding.executePendingBindings()
            }

            R.id.ivAddressProofDeleteFront -> {
                kycViewModel.observableMapAddressProof["addressFrontName"] = ""
                // The front delete clears taxDocUri, the field shared through the base class.
                taxDocUri = null
                binding.executePendingBindings()
            }
        }
    }

    override fun handleOpenCamera() {
        showDialogForFrontImage()
    }

    private fun showDialogForFrontImage() {
        KYCMessageDialog(requireActivity()).apply {
            setTitle(getString(R.string.title_alert))
            setMessage(getString(R.string.msg_address_proof_front))
            setOkButtonClick { view ->
                when (view.id) {
                    R.id.buttonVerifyKYCDialog -> {
                        // The front capture uses the file name "front-side.jpg" and code 69. The
                        // back dialog below uses "back-side.jpg" and 71.
                        openCamera(
                            getContentUri("front-side.jpg"),
                            69
                        )
                    }
                }
            }
            setCancelable(false)
        }.show()
    }

    /**
     * This is an override, so the base class decides when the back-image prompt appears.
     */
    override fun showDialogForBackImage() {
        KYCMessageDialog(requireActivity()).apply {
            setTitle(getString(R.string.title_alert))
            setMessage(getString(R.string.msg_address_proof_back))
            setOkButtonClick { view ->
                when (view.id) {
                    R.id.buttonVerifyKYCDialog -> {
                        openCamera(
                            getContentUri("back-side.jpg"),
                            71
                        )
                    }
                }
            }
            setCancelable(false)
        }.show()
    }

    override fun onBackPressed() {
        // System back behaves like the back arrow handled in onClick.
        replaceWithProfileFragment()
    }


    private fun closeFragment() {
        // Passes this fragment's name as the tag to the base closeFragment overload.
        closeFragment("AddressProofFragment")
    }
}
