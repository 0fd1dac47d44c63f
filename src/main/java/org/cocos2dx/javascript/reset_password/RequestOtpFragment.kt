/*
 * First reset-password step. It inflates the OTP request form, creates a ResetPasswordViewModel
 * scoped to this fragment and binds it, then watches otpGenResp. A success body with errorCode 0
 * swaps this screen for VerifyOtpFragment, carrying the typed input. A non-zero code shows respMsg
 * as an input error, and an ApiErrorResponse shows its message. The binding must exist from
 * onCreateView before onActivityCreated assigns its view model.
 */
package org.cocos2dx.javascript.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torbedor.rummy.databinding.LayoutRequestOtpBinding

import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

class RequestOtpFragment : AbstractResetPasswordFragment(), Clickable {

    lateinit var binding: LayoutRequestOtpBinding
    lateinit var mViewModel: ResetPasswordViewModel

    override fun tag(): String = TAG
    override val viewModel: ResetPasswordViewModel
        get() = mViewModel

    private fun showVerifyOtpFragment() {
        // The new screen is added before this one is removed; a null input is passed on as the
        // text "null".
        showFragment(VerifyOtpFragment.newInstance(mViewModel.mInput.value.toString()))
        closeCurrentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutRequestOtpBinding.inflate(styledInflater(inflater))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val application = requireActivity().application
        val factory =
            ResetPasswordViewModel.Factory(
                application,
                this
            )
        // Scoped to this fragment, so the view model is not shared with the other reset screens. A
        // retained instance comes back unchanged, which is why mClickable is reassigned below.
        mViewModel = ViewModelProvider(
            this,
            factory
        ).get(ResetPasswordViewModel::class.java)
        mViewModel.mClickable = this
        binding.viewModel = mViewModel
        mViewModel.otpGenResp.observe(viewLifecycleOwner, Observer {
            if (it is ApiSuccessResponse) {
                // Response types other than success and error are ignored.
                if ((it.body as BasicResponse).errorCode == 0) {
                    showVerifyOtpFragment()
                } else {
                    setError((it.body as BasicResponse).respMsg)
                }
            } else if (it is ApiErrorResponse) {
                showMessage(it.errorMessage)
            }
        })
    }

    companion object {
        val TAG = "RequestOtpFragment"

        fun newInstance() = RequestOtpFragment()
    }
}
