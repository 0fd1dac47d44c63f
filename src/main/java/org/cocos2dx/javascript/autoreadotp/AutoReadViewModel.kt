/*
 * Holds the state for an OTP entry screen and checks the typed code against `otp`. Each change to
 * `mCode` runs the check, and a match closes the screen through the wrapped `Clickable`. A resend
 * click posts a new request into `sendOTPForMobileVerification`, which `otpGenResp` turns into a
 * repository call whose response clears loading. Each true value of `otpSent` restarts a 30-second
 * countdown that publishes whole seconds to `count`. When the countdown finishes and fewer than
 * three resends have happened, it sets `otpSent` back to false.
 */
package org.cocos2dx.javascript.autoreadotp

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torbedor.rummy.R

import org.cocos2dx.javascript.bridge.JsBridge
import org.cocos2dx.javascript.reset_password.AbstractResetPasswordFragment
import org.cocos2dx.javascript.reset_password.api.model.MobileOTPVerificationRequest
import org.cocos2dx.javascript.splash.AppActivity
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import org.cocos2dx.lib.Utils

/**
 * Auto Read View Model that extends {@link KprAndroidViewModel} and
 * {@link Clickable OnClick} events.
 */
class AutoReadViewModel(application: Application, clickable: Clickable) : KprAndroidViewModel(application), Clickable {
    val mInput = MutableLiveData<CharSequence>()
    val mInputError = MutableLiveData<CharSequence>()
    val sendOTPForMobileVerification = MutableLiveData<MobileOTPVerificationRequest>()

    private val mRepo: MobileVerificationOTPRepository = MobileVerificationOTPRepository()

    /**
     * Starts false. Each true value restarts the countdown through `counterObserver`, which
     * ignores false values.
     */
    val otpSent = MutableLiveData<Boolean>(false)

    var screenname: String? = ""
    /**
     * Exact string the typed code must equal for verification to pass.
     */
    var otp : String = "01"
    var code : String? = null
    val mClickable: Clickable
    var field: String? = null
    /**
     * Counts resend clicks; once it reaches 3, a finished countdown no longer resets `otpSent`.
     */
    var resendCount = 0;

    val mCode = MutableLiveData<CharSequence>()
    /**
     * 30000 ms counted in 500 ms ticks. Each tick posts whole seconds by integer division, so
     * 29500 ms left posts 29.
     */
    private val delay: Long = 30000
    private val interval: Long = 500
    private var delayCounter: CountDownTimer? = null

    /**
     * `switchMap` drops the previous request's source, so only the latest request's response is
     * delivered. `setLoading(false)` runs on each response, and only while `otpGenResp` has an
     * active observer.
     */
    val otpGenResp: LiveData<ApiResponse<BasicResponse>> = Transformations.switchMap(sendOTPForMobileVerification) { requestOtp ->
        Transformations.map(mRepo.sendMobileOTP(requestOtp)) { resp ->
            setLoading(false)
            resp
        }
    }

    var count: MutableLiveData<Int> = MutableLiveData<Int>()

    private val counterObserver = Observer<Boolean>
    { b ->
        if (b) {
            startDelayCounter()
        }
    }

    // 6 is EditorInfo.IME_ACTION_DONE
    val editorActionListener = TextView.OnEditorActionListener { _, i, _ ->
        Log.d("EditorAction", i.toString())
        // Returning true consumes the Done action; any other action returns false so its default
        // handling still runs.
        if (i == 6) {
            onClick(AbstractResetPasswordFragment.IME_ACTION_DONE)
            true
        } else {
            false
        }
    }

    /**
     * `observeForever` needs no lifecycle owner, so these observers fire on every change;
     * `counterObserver` is removed in `onCleared`.
     */
    init {
        otpSent.observeForever(counterObserver)
        // Verification runs on every edit, so a partial code immediately sets the error message.
        mCode.observeForever(Observer<CharSequence>
        {
            onVerifyOtpClick()
        })
        mClickable = clickable
    }

    override fun onClick(id: Int) {
        if (id == R.id.close) {
            // Tells the JS bridge the capture failed only when a screen name is set, then always
            // forwards the close.
            if (!TextUtils.isEmpty(screenname)) JsBridge.otpCaptured(screenname, false)
            mClickable.onClick(id)
        } else if (id == AbstractResetPasswordFragment.IME_ACTION_DONE) {
            mClickable.onClick(id)
        } else if (id == R.id.resend) {
            mClickable.onClick(id)
            // Shows loading, which the response path in `otpGenResp` clears. Setting `otpSent` to
            // false does not start the timer.
            setLoading(true)
            otpSent.value = false
            // Posts an empty request object; that new value drives `otpGenResp`.
            sendOTPForMobileVerification.postValue(MobileOTPVerificationRequest())
            resendCount++
        } else if (id == R.id.verify_otp) {
            onVerifyOtpClick()
        }
    }

    fun onVerifyOtpClick() {
        // With `otp` "4821", typing "482" sets the error and "4821" passes. An empty code also
        // fails.
        if(!TextUtils.isEmpty(mCode.value) && TextUtils.equals(mCode.value, otp)) {
            if (!TextUtils.isEmpty(screenname)) {
                // Keyboard hiding and the success callback need a screen name, but the close below
                // is forwarded in every passing case.
                AppActivity.sActivity.hideKeyboard()
                Utils.hideVirtualButton();
                JsBridge.otpCaptured(screenname, true)
            }
            mClickable.onClick(R.id.close)
        } else {
            // Every mismatch, not only an empty code, uses the blank-OTP message.
            setInputError(getString(R.string.error_otp_blank))
        }
    }

    fun startDelayCounter() {
        // Cancels any running countdown so repeated true values never leave two timers posting to
        // `count`.
        delayCounter?.cancel()
        delayCounter = object : CountDownTimer(delay, interval) {
            override fun onTick(p0: Long) {
                count.postValue(((p0 / 1000).toInt()))
            }

            override fun onFinish() {
                // After 3 resends, `otpSent` stays as it is when the timer ends.
                if (resendCount < 3)
                    otpSent.postValue(false)
            }
        }
        delayCounter!!.start()
    }


    /**
     * Factory for creating [AutoReadViewModel] objects.
     */
    class Factory(application: Application, clickable: Clickable) : ViewModelProvider.AndroidViewModelFactory(application) {
        private val mApp: Application = application
        private val mClickable: Clickable = clickable

        /**
         * `modelClass` is not consulted and the cast is unchecked, so callers must request
         * `AutoReadViewModel`.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val autoReadViewModel = AutoReadViewModel(mApp, mClickable)
            @Suppress("UNCHECKED_CAST")
            return autoReadViewModel as T
        }
    }

    /**
     * Called when the [AutoReadViewModel] is being cleared, remove the Observers as required to avoid
     * memory leaks.
     */
    override fun onCleared() {
        super.onCleared()
        otpSent.removeObserver(counterObserver)
        delayCounter?.cancel()
    }

    fun setInputError(errorMessage: String?) {
        // `postValue` allows calls from any thread; observers see the message later on the main
        // thread.
        mInputError.postValue(errorMessage)
    }
}
