/*
 * Runs the taxation-document step of the KYC flow: the user picks or photographs a document,
 * uploads it through the shared kycViewModel, and the screen reacts to two LiveData streams, one
 * for the upload result and one for the verification result. A successful upload opens a dialog
 * that either starts document verification, when both e-KYC flags are on, or shows the manual-KYC
 * message. Successful verification marks the stored login data as verified. The KYCConfigResponse
 * must arrive in the arguments under "KYC_CONFIG", so the fragment should be built through
 * newInstance.
 */
package org.cocos2dx.javascript.profile.kyc

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutTaxationBinding
import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse
import org.cocos2dx.javascript.widget.RummyTextView

class TaxationFragment : KYCBaseFragment() {

    private lateinit var binding: LayoutTaxationBinding
    private lateinit var progressKYC: RelativeLayout
    /**
     * Read from the arguments in onCreateView; handleOnSuccessTaxDocUpload and
     * moveToAddressProofFragment use it and would throw if it were read before that assignment.
     */
    private lateinit var kycConfigResponse: KYCConfigResponse
    companion object {
        /**
         * Only the config is put in the bundle; onCreateView reads it back with the same
         * "KYC_CONFIG" key, so both sides must use that exact key.
         */
        fun newInstance(kycConfigResponse: KYCConfigResponse, enableKyc: Boolean): TaxationFragment {
            val fragment = TaxationFragment()
            val args = Bundle()
            args.putSerializable("KYC_CONFIG", kycConfigResponse)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutTaxationBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = kycViewModel
        // The loader views are looked up once here, and the !! calls fail fast if the layout lacks
        // either id.
        progressBarVerifyDocuments = binding.root.findViewById(R.id.progressBarVerifyDocuments)!!
        progressKYC = binding.root.findViewById<RelativeLayout>(R.id.progressKYC)!!
        // The LiveData delivers values only once viewLifecycleOwner is started, which is after
        // onCreateView returns, so kycConfigResponse is already set when this observer runs.
        kycViewModel.taxationResponse.observe(viewLifecycleOwner, Observer { response ->
            kycViewModel.mLoading.setValue(false)
            // Forces the binding to show the cleared loading state now instead of on the next
            // frame, before any dialog opens.
            binding.executePendingBindings()
            when(response) {
                is ApiSuccessResponse -> {
                    val basicResponse = response.body as BasicResponse
                    // An errorCode of 0 means success; any other code shows the server's respMsg
                    // in an alert, and the document is not treated as uploaded.
                    if (basicResponse.errorCode == 0) {
                        handleOnSuccessTaxDocUpload(basicResponse.respMsg)
                    } else {
                        Common.showErrorMessage(
                            R.string.title_alert,
                            Common.getResponseMessageFromCode(1, "", basicResponse.respMsg, 1), this
                        )
                    }
                }
                is ApiErrorResponse -> Common.showToast(response.errorMessage)
                else -> Common.showErrorMessage(
                    R.string.title_alert,
                    Common.getResponseMessageFromCode(1, "", "", 1), this
                )
            }
        })
        // Receives the result of verifyDocuments, which the upload-success dialog starts;
        // hideLoader clears the loader that showLoader turned on there.
        kycViewModel.verifyResponse.observe(viewLifecycleOwner, Observer { response ->
            hideLoader()
            when(response) {
                is ApiSuccessResponse -> {
                    val basicResponse = response.body as BasicResponse
                    if (basicResponse.errorCode == 0) {
                        handleOnVerifySuccess(getString(R.string.text_successful_verified, getString(R.string.text_pan_card)))
                        val loginData = Preferences.getLoginData()
                        // The cached login record is changed and written back, so later reads of
                        // Preferences see the PAN as verified without a new login.
                        loginData.playerLoginInfo.taxationIdVerified = "VERIFIED"
                        Preferences.updateLoginData(loginData)
                    } else {
                        // The server's errorCode and message, labeled as the PAN card, are turned
                        // into the text for the retry dialog.
                        handleOnVerifyFailed(Common.getResponseMessageFromCode(basicResponse.errorCode, getString(R.string.text_pan_card), basicResponse.respMsg, 1))
                    }
                }
                is ApiErrorResponse -> Common.showToast(response.errorMessage)
                else -> Common.showErrorMessage(
                    R.string.title_alert,
                    Common.getResponseMessageFromCode(1, "", "", 1), this
                )
            }
        })
        val buttonSkipTaxationDoc = binding.root.findViewById<RummyTextView>(R.id.buttonSkipTaxationDoc)!!
        // Read after the observers are registered but before any of them can fire, as noted above.
        kycConfigResponse = requireArguments().getSerializable("KYC_CONFIG") as KYCConfigResponse
        // When ID proof is enabled the skip button is hidden, so the user cannot bypass this step.
        if(kycConfigResponse.idProofEnabled)
            buttonSkipTaxationDoc.visibility = View.GONE
        return binding.root
    }

    private fun handleOnVerifySuccess(respMsg: String?) {
        val activity = requireActivity()
        val kycMessageDialog = KYCMessageDialog(activity)
        kycMessageDialog.setTitle(getString(R.string.title_congrats))
        kycMessageDialog.setSuccessImageDrawableId(R.drawable.img_tax_success)
        kycMessageDialog.setMessage(respMsg)
        kycMessageDialog.setCloseIconClick {
            when (it.id) {
                R.id.closeLayout -> {
                }
            }
        }
        kycMessageDialog.setCancelable(false)
        kycMessageDialog.show()
    }

    private fun handleOnVerifyFailed(respMsg: String?) {
        val activity = requireActivity()
        val kycMessageDialog = KYCMessageDialog(activity)
        kycMessageDialog.setTitle(getString(R.string.title_alert))
        kycMessageDialog.setMessage(respMsg)
        // Unlike the success dialog, the failure dialog shows the support email and has a retry
        // action.
        kycMessageDialog.setShowSupportEmailId(true)
        kycMessageDialog.setCloseIconClick { view ->
            when (view.id) {
                R.id.closeLayout -> {

                }
            }
        }
        kycMessageDialog.setSkipAndRetryListener {
            when(it.id) {
                // Retry closes this fragment through the base class instead of reopening the
                // upload controls here.
                R.id.buttonRetryTaxKYCDialog -> {
                    closeFragment()
                }
            }
        }
        kycMessageDialog.setCancelable(false)
        kycMessageDialog.show()
    }

    private fun handleOnSuccessTaxDocUpload(respMsg: String?) {
        // Because && short-circuits, playerDetailsBean is only dereferenced when isEkyc is true;
        // if it is null then, the !! throws.
        if (kycConfigResponse.isEkyc && kycConfigResponse.playerDetailsBean!!.isPlayerEKycEnabled) {
            val activity = requireActivity()
            val kycMessageDialog = KYCMessageDialog(activity)
            kycMessageDialog.setTitle(getString(R.string.title_alert))
            kycMessageDialog.setMessage(respMsg)
            kycMessageDialog.setVerifyClick{
                when (it.id) {
                    R.id.buttonVerifyKYCDialog -> {
                        // The loader stays on until the verifyResponse observer calls hideLoader.
                        showLoader()
                        // faceCompare comes from the stored config, so the verification request
                        // follows the server's configuration.
                        kycViewModel.verifyDocuments(kycConfigResponse.faceCompare, true)
                    }
                }
            }
            kycMessageDialog.setCancelable(false)
            kycMessageDialog.show()
        }else {
            val activity = requireActivity()
            val kycMessageDialog = KYCMessageDialog(activity)
            kycMessageDialog.setTitle(getString(R.string.title_alert))
            kycMessageDialog.setMessage(getString(R.string.msg_for_manual_kyc))
            kycMessageDialog.setCloseIconClick {
                when (it.id) {
                    R.id.closeLayout -> {
                    }
                }
            }
            kycMessageDialog.setCancelable(false)
            kycMessageDialog.show()
        }
    }

    override fun handleOpenCamera() {
        // The capture is written to a content URI for "taxation.jpg", so each new photo reuses
        // that name.
        openCamera(getContentUri("taxation.jpg"), 67)
    }

    override fun onBackPressed() {
        replaceWithProfileFragment()
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.backTaxation -> closeFragment()
            R.id.btnBrowseTaxationDoc, R.id.ivTaxationEdit -> handleBrowseClick(68)
            // The camera opens only when checkPermission returns true; otherwise this click does
            // nothing here.
            R.id.buttonTakeImgOfDoc -> if(checkPermission(Manifest.permission.CAMERA)) handleOpenCamera()
            R.id.buttonTaxationUpload -> {
                // mLoading is set true here and is only cleared in the taxationResponse observer.
                kycViewModel.mLoading.setValue(true)
                binding.executePendingBindings()
                // postValue hands the value over on the main thread later, so observers of
                // taxationUri see it after this click handler returns.
                kycViewModel.taxationUri.postValue(taxDocUri)
            }
            // Clearing both the displayed name and taxDocUri makes the next upload click post null
            // until a new document is picked.
            R.id.ivTaxationDelete -> {
                kycViewModel.taxationName.set("")
                taxDocUri = null
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Does nothing when the fragment has no arguments; it uses commitAllowingStateLoss, so the
     * replace goes through even after the activity has saved its state.
     */
    private fun moveToAddressProofFragment() {
        if (arguments != null) {
            activity?.supportFragmentManager?.beginTransaction()?.let {
                it.replace(R.id.content_frame, AddressProofFragment.newInstance(kycConfigResponse), AddressProofFragment::class.java.simpleName)?.let { it1 ->
                    it1.commitAllowingStateLoss()
                }
            }
        }
    }

    private fun closeFragment() {
        super.closeFragment(TaxationFragment::class.java.getSimpleName())
    }

    override fun showDialogForBackImage() {

    }

}
