/*
 * Runs the one-time-code check for a player's mobile number or email address, whose type and value
 * come from the newInstance arguments. All three buttons go through one Clickable: close, resend
 * and verify. Resend and verify build requests from stored player credentials and pass them to
 * VerifyPlayerCredentialsViewModel. The fragment then observes that view model's LiveData
 * responses. A successful send sets otpSent, which starts the view model's delay counter. A
 * successful verify marks the matching field as verified in stored login data, then closes through
 * the same close path as the button.
 */
package org.cocos2dx.javascript.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutVerifyOtpProfileBinding

import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.splash.AppActivity
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.request.VerifyEmailRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyMobileRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyOtpRequest

class VerifyOtpFragment : Fragment() {

    /**
     * This flag decides whether phoneVerified or emailVerified is written after a successful
     * verify.
     */
    private var isMobile = false

    /**
     * This flag is set only after a verify response with errorCode 0. It chooses the result code
     * reported on close.
     */
    private var isVerified = false

    private val clickable = Clickable {
        when (it) {
            R.id.close -> {
                Intent().putExtra("key_field_verified", isVerified)
                // The target fragment gets RESULT_OK only if verification succeeded, and
                // RESULT_CANCELED otherwise.
                targetFragment?.onActivityResult(targetRequestCode,
                        if (isVerified) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
                // The fragment removes itself from the activity's fragment manager.
                requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
                hideKeyboard()
            }
            R.id.resend -> {
                setGenerateOtpRequest()
            }
            R.id.verify_otp -> {
                setVerifyOtpRequest()
            }
        }
    }

    private lateinit var viewModel: VerifyPlayerCredentialsViewModel

    private fun hideKeyboard() {
        AppActivity.sActivity.hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the click handler and the slot from getVerificationType (0 for
        // MOBILE, 1 otherwise).
        viewModel = ViewModelProvider(this, VerifyPlayerCredentialsViewModel.Factory(requireActivity().application,
                clickable, getVerificationType())).get(VerifyPlayerCredentialsViewModel::class.java)
        // ViewModelProvider hands back an existing instance without using the factory. Reassigning
        // here makes sure the handler belonging to this fragment instance is the one in use.
        viewModel.clickable = clickable
    }

    // 0 for mobile, 1 for anything else
    private fun getVerificationType(): Int {
        return if (TextUtils.equals(arguments?.getString(KEY_FIELD_TYPE), "MOBILE")) {
            0
        } else {
            1
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A null container throws here, so the fragment must be added into a view container.
        val context = container!!.context
        // The inflater is cloned with the KprDialogThemeLight theme, so the layout is styled by it
        // whatever the host activity's theme.
        val binding = LayoutVerifyOtpProfileBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(context,
                R.style.KprDialogThemeLight)))
        binding.lifecycleOwner = viewLifecycleOwner

        isMobile = TextUtils.equals(requireArguments().getString(KEY_FIELD_TYPE), "MOBILE")
        // Prefills the input with the number or address being verified.
        viewModel.mInput.postValue(arguments?.getString(KEY_FIELD_VALUE))
        binding.viewModel = viewModel

        // In every outcome the loading state is cleared first. errorCode 0 means the code was
        // sent: the message is shown, otpSent is set and any earlier code is cleared. Any other
        // errorCode only shows the server message.
        viewModel.mMobileOtpResponse.observe(viewLifecycleOwner, { response ->
            viewModel.mLoading.postValue(false)
            when (response) {
                is ApiSuccessResponse -> {
                    if (response.body.errorCode == 0) {
                        viewModel.setMessage(response.body.respMsg)
                        viewModel.otpSent.postValue(true)
                        viewModel.mCode.postValue("")
                    } else {
                        viewModel.setMessage(response.body.respMsg)
                    }
                }
                is ApiErrorResponse -> {
                    viewModel.setMessage(response.errorMessage)
                }
            }
        })

        // This handles email responses the same way the mobile observer handles mobile ones.
        viewModel.mEmailOtpResponse.observe(viewLifecycleOwner, { response ->
            viewModel.mLoading.postValue(false)
            when (response) {
                is ApiSuccessResponse -> {
                    if (response.body.errorCode == 0) {
                        viewModel.setMessage(response.body.respMsg)
                        viewModel.otpSent.postValue(true)
                        viewModel.mCode.postValue("")
                    } else {
                        viewModel.setMessage(response.body.respMsg)
                    }
                }
                is ApiErrorResponse -> {
                    viewModel.setMessage(response.errorMessage)
                }
            }
        })

        viewModel.otpSent.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.startDelayCounter()
            }
        })

        // Failures with a non-zero errorCode show on the input field. Transport errors show as a
        // general message.
        viewModel.mVerifyOtpResp.observe(viewLifecycleOwner, {
            viewModel.mLoading.postValue(false)
            when (it) {
                is ApiSuccessResponse -> {
                    if (it.body.errorCode == 0) {
                        viewModel.setMessage(it.body.respMsg)
                        // This must be set before the close click below, or the target would
                        // receive RESULT_CANCELED.
                        isVerified = true

                        // The cached login data is changed in place and written back, so other
                        // screens see the field as verified with the value "Y".
                        Preferences.getLoginData().apply {
                            if (isMobile) {
                                playerLoginInfo.phoneVerified = "Y"
                            } else {
                                playerLoginInfo.emailVerified = "Y"
                            }

                            Preferences.updateLoginData(this)
                        }
                        clickable.onClick(R.id.close)
                    } else {
                        viewModel.setInputError(it.body.respMsg)
                    }
                }
                is ApiErrorResponse -> {
                    viewModel.setMessage(it.errorMessage)
                }
            }
        })

        return binding.root
    }

    companion object {
        const val TAG = "VerifyOtpFragment"

        const val KEY_FIELD_TYPE = "field_type"

        const val KEY_FIELD_VALUE = "field_value"

        /**
         * fieldType is expected to be "MOBILE" or "EMAIL", matching the checks elsewhere in this
         * class.
         */
        fun newInstance(fieldType: String, fieldValue: String) =
                VerifyOtpFragment().apply {
                    arguments = Bundle().apply {
                        putString(KEY_FIELD_TYPE, fieldType)
                        putString(KEY_FIELD_VALUE, fieldValue)
                    }
                }
    }

    /**
     * A field type other than MOBILE or EMAIL sends no request at all.
     */
    private fun setGenerateOtpRequest() {
        val fieldType = arguments?.getString(KEY_FIELD_TYPE)
        val fieldValue = arguments?.getString(KEY_FIELD_VALUE)
        if ("MOBILE" == fieldType) {
            viewModel.setGenerateOtpRequest(VerifyMobileRequest().apply {
                mobileNo = fieldValue
                playerId = Preferences.getPlayerId()
                playerToken = Preferences.getPlayerToken()
            })
        } else if ("EMAIL" == fieldType) {
            viewModel.setGenerateOtpRequest(VerifyEmailRequest().apply {
                email = fieldValue
                playerId = Preferences.getPlayerId()
                playerToken = Preferences.getPlayerToken()
            })
        }
    }

    private fun setVerifyOtpRequest() {
        val verifyOtpRequest = VerifyOtpRequest()
        verifyOtpRequest.playerId = Preferences.getPlayerId()
        verifyOtpRequest.playerToken = Preferences.getPlayerToken()
        // Through the string template, a null code is sent as the text "null".
        verifyOtpRequest.verificationCode = "${viewModel.mCode.value}"
        // The raw type string, such as "MOBILE", tells the server which field the code is for.
        verifyOtpRequest.verificationField = arguments?.getString(KEY_FIELD_TYPE)

        viewModel.setVerifyOtpRequest(verifyOtpRequest)
    }
}
