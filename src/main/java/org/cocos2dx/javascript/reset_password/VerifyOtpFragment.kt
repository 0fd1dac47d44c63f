/*
 * Shows the OTP entry step: it loads the contact from its arguments into its own
 * ResetPasswordViewModel, binds that model to the layout and reacts to its responses. A successful
 * send sets otpSent, which starts the resend countdown in the view model. A successful
 * verification opens the new-password step with the returned code and removes this fragment.
 * Server-side failures become input or field errors, and transport failures become a message.
 */
package org.cocos2dx.javascript.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torbedor.rummy.databinding.LayoutVerifyOtpBinding

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtpResponse
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

class VerifyOtpFragment : AbstractResetPasswordFragment(), Clickable {

    companion object {
        val TAG = "VerifyOtpFragment"

        /**
         * The contact string is read back in onActivityCreated and becomes mInput.
         */
        fun newInstance(contact: String): VerifyOtpFragment {
            val args = Bundle()
            args.putString("contact", contact)
            val f = VerifyOtpFragment()
            f.arguments = args
            return f
        }
    }

    override fun tag(): String {
        return RequestOtpFragment.TAG
    }

    lateinit var binding: LayoutVerifyOtpBinding
    lateinit var mViewModel: ResetPasswordViewModel
    override val viewModel: ResetPasswordViewModel
        get() = mViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutVerifyOtpBinding.inflate(styledInflater(inflater))
        // Using the view lifecycle lets the binding observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun showResetPasswordFragment(code: String) {
        // Any input that Common.isEmail rejects is treated as a mobile number.
        val field = if (Common.isEmail(mViewModel.mInput.value.toString())) "email" else "mobile"
        showFragment(ResetPasswordFragment.newInstance(code, field))
        closeCurrentFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so it gets its own view model instance and receives forwarded
        // clicks itself, also from a view model kept over a configuration change.
        mViewModel =
            ViewModelProvider(
                this,
                ResetPasswordViewModel.Factory(
                    requireActivity().application,
                    this
                )
            ).get(
                ResetPasswordViewModel::class.java
            )
        mViewModel.mClickable = this
        if (arguments != null) {
            val userInput = requireArguments().getString("contact")
            // postValue takes effect on a later main-thread pass, not before the binding below is
            // set.
            mViewModel.mInput.postValue(userInput)
        }
        binding.viewModel = mViewModel
        // errorCode 0 means the OTP went out; any other code shows respMsg as the input error.
        // ApiResponse kinds other than success and error match no branch and are ignored.
        mViewModel.otpGenResp.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ApiSuccessResponse -> {
                    val basicResponse: BasicResponse =
                        (it as ApiSuccessResponse<BasicResponse>).body
                    if (basicResponse.errorCode == 0) {
                        mViewModel.otpSent.postValue(true)
                    } else {
                        mViewModel.mInputError.postValue(basicResponse.respMsg)
                    }
                }
                is ApiErrorResponse -> showMessage(
                    (it as ApiErrorResponse<BasicResponse>).errorMessage
                )
            }
        })

        // On success with errorCode 0 this moves on to the reset step; a nonzero code is shown
        // through setError.
        mViewModel.otpVerifyResp.observe(viewLifecycleOwner, {
            when (it) {
                is ApiSuccessResponse -> {
                    val res = (it as ApiSuccessResponse<VerifyOtpResponse>).body
                    if (res.errorCode == 0) {
                        // code must be present whenever errorCode is 0, or the non-null assertion
                        // throws.
                        showResetPasswordFragment(res.code!!)
                    } else {
                        setError(res.responseMessage)
                    }
                }
                is ApiErrorResponse -> showMessage(
                    (it as ApiErrorResponse<VerifyOtpResponse>).errorMessage
                )
            }
        })
    }

}
