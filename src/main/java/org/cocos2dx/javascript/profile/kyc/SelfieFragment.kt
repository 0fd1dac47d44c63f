/*
 * Fragment for the selfie step of KYC. It reads a serialized KYC config from its arguments, turns
 * that config's flags into a status string on the shared kycViewModel, and lets the user take a
 * selfie, skip, proceed or go back. Upload results arrive through kycViewModel.selfieResponse. The
 * same config object is passed on to UploadEkycDocumentsFragment, so the flags changed here after
 * an upload travel with it.
 */
package org.cocos2dx.javascript.profile.kyc

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutSelfieBinding

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse
import org.cocos2dx.javascript.widget.RummyTextView

class SelfieFragment : KYCBaseFragment(), Clickable {

    /**
     * Assigned in onCreateView from the arguments bundle; the observer, setSelfieStatus and
     * moveToUploadDocumentFragment all read it and depend on that assignment having run.
     */
    private lateinit var kycConfigResponse: KYCConfigResponse

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = LayoutSelfieBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = kycViewModel

        // The observer is registered before kycConfigResponse is assigned, which works because
        // LiveData delivers to a viewLifecycleOwner observer only once the view is started, after
        // onCreateView has returned.
        kycViewModel.selfieResponse.observe(viewLifecycleOwner) {
            kycViewModel.mLoading.value = false
            binding.executePendingBindings()
            if (it is ApiSuccessResponse) {
                val response = it.body
                // Error code 0 marks the selfie uploaded and accepted; any other code still sets
                // selfieUploaded to true but also sets retakeSelfie, which setSelfieStatus would
                // map to PENDING.
                when (response.errorCode) {
                    0 -> {
                        kycConfigResponse.playerDetailsBean?.selfieUploaded = true
                        kycConfigResponse.playerDetailsBean?.retakeSelfie = false
                        kycViewModel.selfieStatus.postValue("UPLOADED")
                        handleOnSuccessSelfieUpload(response.respMsg)
                    }
                    else -> {
                        Common.showErrorMessage(
                            R.string.title_selfie_status,
                            response.respMsg,
                            this
                        )
                        kycConfigResponse.playerDetailsBean?.selfieUploaded = true
                        kycConfigResponse.playerDetailsBean?.retakeSelfie = true
                        kycViewModel.selfieStatus.postValue("PENDING")
                    }
                }
            } else {
                // A response that is not an ApiSuccessResponse shows a generic message and leaves
                // the flags and status untouched.
                Common.showErrorMessage(
                    R.string.title_selfie_status,
                    Common.getResponseMessageFromCode(1, "", "", 1),
                    this
                )
            }
        }

        val skip_button = binding.root.findViewById<RummyTextView>(R.id.buttonSkipSelfie)!!
        kycConfigResponse = requireArguments().getSerializable(KYC_CONFIG) as KYCConfigResponse
        // With faceCompare on, the skip button is removed, so the user can move on only through
        // the proceed button or after a successful upload.
        if (kycConfigResponse.faceCompare) {
            skip_button.visibility = View.GONE
        }

        setSelfieStatus()
        return binding.root
    }

    /**
     * Both flags are force-unwrapped, so a null playerDetailsBean, selfieUploaded or retakeSelfie
     * throws here. Example: uploaded true, retake false, taxationVerified "VERIFIED" gives
     * VERIFIED; the same flags with neither document verified give UPLOADED; retake true gives
     * PENDING.
     */
    private fun setSelfieStatus() {
        val addressVerified =
            TextUtils.equals(kycConfigResponse.addressVerified, "VERIFIED")
        val taxVerified =
            TextUtils.equals(kycConfigResponse.taxationVerified, "VERIFIED")
        val selfieUploaded: Boolean =
            kycConfigResponse.playerDetailsBean!!.selfieUploaded!!
        val retakeSelfie: Boolean =
            kycConfigResponse.playerDetailsBean!!.retakeSelfie!!

        // An uploaded selfie counts as verified once the address or tax document is verified
        val status = if (!selfieUploaded || retakeSelfie) {
            "PENDING"
        } else if (taxVerified || addressVerified) {
            "VERIFIED"
        } else {
            "UPLOADED"
        }
        kycViewModel.selfieStatus.postValue(status)
    }

    private fun handleOnSuccessSelfieUpload(respMsg: String?) {
        val activity = requireActivity()
        val kycMessageDialog = KYCMessageDialog(activity)
        kycMessageDialog.setTitle(getString(R.string.title_selfie_status))
        kycMessageDialog.setMessage(respMsg)
        // The dialog is made non-cancelable below, so this close icon is its only way out, and it
        // also moves on to document upload.
        kycMessageDialog.setCloseIconClick { view ->
            if (view.id == R.id.closeKycMessage) {
                if (arguments != null) {
                    moveToUploadDocumentFragment()
                }
            }
        }
        kycMessageDialog.setCancelable(false)
        kycMessageDialog.show()
    }

    override fun showDialogForBackImage() {

    }

    override fun handleOpenCamera() {
        // The selfie URI is kept in taxDocUri and request code 66 is passed to openCamera.
        taxDocUri = getContentUri("selfie.jpg")
        openCamera(taxDocUri, 66)
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.buttonProceedSelfie -> moveToUploadDocumentFragment()
            R.id.buttonTakeSelfie -> {
                // The camera opens only when checkPermission reports the permission as held.
                if (checkPermission(Manifest.permission.CAMERA)) {
                    handleOpenCamera()
                }
            }
            R.id.buttonSkipSelfie -> {
                if (arguments != null) {
                    moveToUploadDocumentFragment()
                }
            }
            R.id.backKYC -> replaceWithProfileFragment()
        }
    }

    private fun moveToUploadDocumentFragment() {
        // If the fragment is detached, activity is null and nothing happens;
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved.
        activity?.supportFragmentManager?.apply {
            beginTransaction()?.replace(
                R.id.content_frame,
                UploadEkycDocumentsFragment.newInstance(kycConfigResponse),
                "UploadEkycDocumentsFragment"
            )?.commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        replaceWithProfileFragment()
    }

    companion object {
        const val KYC_CONFIG = "KYC_CONFIG"

        /**
         * Holds the config from the most recent newInstance call.
         */
        private var kycConfigResponseProfile: KYCConfigResponse? = null

        /**
         * Only configResponse is placed in the arguments bundle, under KYC_CONFIG, where
         * onCreateView reads it back.
         */
        fun newInstance(configResponse: KYCConfigResponse, enablePan: Boolean, enableKyc: Boolean): SelfieFragment {
            val selfieFragment = SelfieFragment()
            val bundle = Bundle()
            bundle.putSerializable(KYC_CONFIG, configResponse)
            this.kycConfigResponseProfile = configResponse
            selfieFragment.arguments = bundle
            return selfieFragment
        }
    }
}
