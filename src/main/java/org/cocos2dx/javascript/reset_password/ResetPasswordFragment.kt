/*
 * Final reset-password step. newInstance packs code and field into the arguments, and onCreate
 * builds a fragment-scoped ResetPasswordViewModel and copies them into it. onCreateView binds the
 * layout and observes resetPasswordResp. On success with errorCode 0, it hands a success message
 * to the login screen if that screen is showing, then removes itself. A non-zero code becomes an
 * input error, and an ApiErrorResponse becomes a message.
 */
package org.cocos2dx.javascript.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutResetPasswordBinding

import org.cocos2dx.javascript.login.LoginFragment
import org.cocos2dx.javascript.manager.TrackingManager
import org.cocos2dx.javascript.splash.AppActivity
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

class ResetPasswordFragment : AbstractResetPasswordFragment(), Clickable {

    lateinit var mViewModel: ResetPasswordViewModel
    override val viewModel: ResetPasswordViewModel
        get() = mViewModel

    /**
     * Fragments shown through showFragment from here are tagged with RequestOtpFragment's tag, not
     * this class's.
     */
    override fun tag(): String = RequestOtpFragment.TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        val factory =
            ResetPasswordViewModel.Factory(
                application,
                this
            )
        mViewModel = ViewModelProvider(
            this,
            factory
        ).get(ResetPasswordViewModel::class.java)
        // ViewModelProvider may return a retained instance, so the click target is pointed at this
        // fragment each time it is created.
        mViewModel.mClickable = this
        // Missing arguments leave code and field null; the keys must match those written in
        // newInstance.
        mViewModel.code = arguments?.getString("code")
        mViewModel.field = arguments?.getString("field")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sent each time the view is created, not once per fragment instance.
        TrackingManager.sendPageViewEvent("Forgot_Password")
        val binding =
            LayoutResetPasswordBinding.inflate(styledInflater(inflater))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so each
        // new view registers one.
        mViewModel.resetPasswordResp.observe(
            viewLifecycleOwner,
            { resp ->
                if (resp is ApiSuccessResponse) {
                    val basicResponse = resp.body as BasicResponse
                    if (basicResponse.errorCode == 0) {
                        setMessageOnLogin()
                        closeCurrentFragment()
                    } else {
                        setError(basicResponse.respMsg)
                    }
                } else if (resp is ApiErrorResponse) {
                    showMessage(resp.errorMessage)
                }
            })
        return binding.root
    }

    private fun setMessageOnLogin() {
        val tag = "login_fragment"
        val fragment = AppActivity.sActivity.supportFragmentManager
            .findFragmentByTag(tag) as LoginFragment?
        if (fragment != null && fragment.isVisible) {
            fragment.setMessage(
                getString(R.string.text_password_reset_success)
            )
        }
    }

    companion object {
        val TAG = "ResetPasswordFragment"

        fun newInstance(code: String, field: String): ResetPasswordFragment {

            // Arguments survive fragment recreation, so the values travel in a Bundle instead of
            // constructor parameters.
            val args = Bundle()
            args.putString("code", code)
            args.putString("field", field)
            val fragment =
                ResetPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
