/*
 * Shows the auto-read OTP dialog. It masks the mobile number, asks the view model to send an OTP,
 * and starts the SMS Retriever so an incoming code fills the input without typing. A broadcast
 * receiver is registered in onStart and unregistered in onStop or on close, and its OTPReceiver
 * listener posts the code into the view model's mCode. The view model is built through its Factory
 * with this fragment as its Clickable. It carries all state to the data-bound layout, and onClick
 * handles close and resend.
 */
package org.cocos2dx.javascript.autoreadotp

import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.torbedor.rummy.R
import com.torbedor.rummy.databinding.LayoutAutoReadOtpBinding

import org.cocos2dx.javascript.KPRApp
import org.cocos2dx.javascript.reset_password.api.model.MobileOTPVerificationRequest
import org.cocos2dx.javascript.splash.AppActivity
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import org.cocos2dx.lib.Utils

class AutoReadOTPFragment : Fragment(), Clickable {

    private var autoReadBroadcastReceiver: AutoReadBroadcastReceiver? = null

    private lateinit var binding: LayoutAutoReadOtpBinding

    lateinit var mViewModel: AutoReadViewModel


    companion object {

        val IME_ACTION_DONE = 0x00000023
        val COCOS_SCREEN_NAME = "COCOS_SCREEN_NAME"
        val TAG = "AutoReadOTPFragment"
        /**
         * The screen name is kept in the arguments Bundle so it survives fragment recreation, and
         * onActivityCreated copies it into the view model.
         */
        fun newInstance(screenname: String): AutoReadOTPFragment {

            val args = Bundle()
            args.putString(COCOS_SCREEN_NAME, screenname)
            val fragment: AutoReadOTPFragment = AutoReadOTPFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wrapping the inflater's context applies KprDialogThemeLight to this layout only, leaving
        // the activity's theme unchanged.
        binding = LayoutAutoReadOtpBinding.inflate(
            inflater
                .cloneInContext(
                    ContextThemeWrapper(
                        context,
                        R.style.KprDialogThemeLight
                    )
                )
        )
        // Lets LiveData bound in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The Factory receives this fragment as the Clickable, so clicks in the layout come back
        // to onClick.
        val factory =
            AutoReadViewModel.Factory(
                this.requireActivity().application,
                this
            )
        mViewModel = ViewModelProvider(this, factory).get(AutoReadViewModel::class.java)
        if (arguments != null) mViewModel.screenname = requireArguments().getString(AutoReadOTPFragment.COCOS_SCREEN_NAME)

        binding.viewModel = mViewModel


        // Loading is cleared first. A success with error code 0 marks the OTP as sent and stores
        // the response message in otp. A success with any other code shows the message as an input
        // error, and an error response shows its message.
        mViewModel.otpGenResp
            .observe(viewLifecycleOwner) { basicResponseApiResponse: ApiResponse<BasicResponse?> ->
                mViewModel.mLoading.postValue(false)
                if (basicResponseApiResponse is ApiSuccessResponse<*>) {

                    val mobileOtpResponse: BasicResponse = basicResponseApiResponse.getBody() as BasicResponse
                    if (mobileOtpResponse.getErrorCode() == 0) {
                        mViewModel.otpSent.postValue(true)
                        val message: String = mobileOtpResponse.getRespMsg()
                        mViewModel.otp = message
                    } else {
                        mViewModel.mInputError.postValue(mobileOtpResponse.getRespMsg())
                    }
                } else if (basicResponseApiResponse is ApiErrorResponse<*>) {
                    val message: String = basicResponseApiResponse.getErrorMessage()
                    showMessage(message)
                }
            }


        // The retriever starts before the OTP request is posted, so an SMS that arrives soon after
        // the request is already being listened for.
        startAutoReadOTP()

        val request = MobileOTPVerificationRequest()
        // setValue updates immediately on the main thread, while the other fields use postValue
        // and update later.
        mViewModel.mInput.setValue(getMask(request.mobileNo))
        mViewModel.sendOTPForMobileVerification.postValue(request)
        mViewModel.resendCount = 0
        mViewModel.mLoading.postValue(true)


    }


    /**
     * Keeps the first two and last two characters and puts six X between them, so "9876543210"
     * gives "98XXXXXX10". Null or empty input is returned unchanged.
     */
    private fun getMask(mobileNo: String?): CharSequence? {

        var mask: CharSequence? = mobileNo

        if (!TextUtils.isEmpty(mobileNo)) {

            val digit1 = mobileNo!![0]
            val digit2 = mobileNo[1]

            val lastCharacter = mobileNo[mobileNo.length - 1]
            val lastChar2 = mobileNo[mobileNo.length - 2]
            mask = String.format("%s%sXXXXXX%s%s", digit1, digit2, lastChar2, lastCharacter)
        }

        return mask
    }


    /**
     * The receiver exists only between onStart and onStop, so a broadcast that arrives while the
     * fragment is stopped is not seen.
     */
    override fun onStart() {
        super.onStart()
        registerReciever()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReciever()
    }

    /**
     * Success only means listening has begun, because the code itself arrives through the
     * registered receiver. Both outcomes post status text into mMessage.
     */
    fun startAutoReadOTP() {
        Log.d("otp_dev", "inititaing sms Retriver")
        val client = SmsRetriever.getClient(KPRApp.application)
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {
            mViewModel.mMessage.postValue("Waiting for the OTP")
            Log.d("otp_dev", "On Success start SMS Retriver")
        }
        task.addOnFailureListener {
            mViewModel.mMessage.postValue("Cannot Start SMS Retriever")
            Log.d("otp_dev", "On Failure start SMS Retriver")
        }
    }

    /**
     * The keyboard and the virtual buttons are hidden on every click, before dispatch.
     * IME_ACTION_DONE does nothing, and resend only restarts the retriever without posting a new
     * OTP request.
     */
    override fun onClick(id: Int) {
        AppActivity.sActivity.hideKeyboard()
        Utils.hideVirtualButton()
        when (id) {
            R.id.close -> closeCurrentFragment()
            IME_ACTION_DONE -> {

            }
            R.id.resend -> {
                startAutoReadOTP()
            }
        }
    }

    /**
     * The receiver is unregistered before the fragment is removed. The removal happens only while
     * visible, and commitAllowingStateLoss lets it commit even after state has been saved.
     */
    private fun  closeCurrentFragment() {
        Log.d("otp_dev", "Close Fragment Method Called")
        unRegisterReciever()
        if (isVisible) {
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            Log.d("otp_dev", "Fragment Closed")
        }
    }

    /**
     * A fresh receiver is made on each start, and SEND_PERMISSION accepts broadcasts only from
     * senders that hold that permission.
     */
    private fun registerReciever() {
        Log.d("otp_dev", "Register Receiver")
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        autoReadBroadcastReceiver = AutoReadBroadcastReceiver()
        autoReadBroadcastReceiver!!.initOTPListener(OTPReceiver())
        requireActivity().registerReceiver(
            autoReadBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    /**
     * The null check makes repeat calls a no-op, since both onStop and closeCurrentFragment call
     * this method.
     */
    private fun unRegisterReciever() {
        if (autoReadBroadcastReceiver != null) {
            Log.d("otp_dev", "Un Register Receiver")
            requireActivity().unregisterReceiver(autoReadBroadcastReceiver)
            autoReadBroadcastReceiver = null
        }
    }

    fun showMessage(message: String) {
        mViewModel.setMessage(message)
    }


    /**
     * Declared inner so it can reach mViewModel. A timeout is ignored.
     */
    inner class OTPReceiver : AutoReadBroadcastReceiver.OTPReceiveListener {
        override fun onOTPReceived(otp: String) {
            mViewModel.mCode.postValue(otp)
        }

        override fun onOTPTimeOut() {
        }
    }
}
