/*
 * Holds the state and rules of a three-step password reset: request an OTP for an email or mobile
 * number, verify the code, then submit a new password. Clicks arrive in onClick and are validated,
 * then turned into request objects posted to private MutableLiveData. switchMap turns each request
 * into a repository call whose LiveData the fragments observe. Close and keyboard-done clicks are
 * passed on to mClickable. otpSent drives a 30 s resend countdown: a fragment sets it true after a
 * successful send, counterObserver starts the timer, and the timer sets it false again.
 */
package org.cocos2dx.javascript.reset_password

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torbedor.rummy.R

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.reset_password.api.model.RequestOtp
import org.cocos2dx.javascript.reset_password.api.model.ResetPassword
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtp
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel

class ResetPasswordViewModel(application: Application, var mClickable: Clickable) :
    KprAndroidViewModel(application), Clickable {

    /**
     * Nothing in this class sets field or code; setResetPasswordRequest copies them into the
     * request exactly as they are.
     */
    var field: String? = null
    var code: String? = null
    val mInput = MutableLiveData<CharSequence>()
    val mInputError = MutableLiveData<CharSequence>()

    private val mOtpGenReq = MutableLiveData<RequestOtp>()
    private val mRepo = ResetPasswordRepository()
    val otpSent = MutableLiveData(false)

    val mCode = MutableLiveData<CharSequence>()
    private val mOtpVerifyReq = MutableLiveData<VerifyOtp>()

    private var delayCounter: CountDownTimer? = null
    private val delay: Long = 30000
    private val interval: Long = 500
    /**
     * Holds whole seconds left, rounded down. For example, 29,500 ms remaining posts 29, so with
     * 500 ms ticks each value is usually posted twice.
     */
    var count = MutableLiveData<Int>()

    val newPassword = MutableLiveData<CharSequence>()
    val confirmPassword = MutableLiveData<CharSequence>()
    val mInputError2 = MutableLiveData<CharSequence>()

    val mResetPasswordReq = MutableLiveData<ResetPassword>()

    /**
     * Each RequestOtp posted to mOtpGenReq starts a new call, and switchMap detaches the previous
     * call's LiveData. Loading is cleared when the call answers.
     */
    val otpGenResp = Transformations.switchMap(mOtpGenReq) {
        Transformations.map(mRepo.generateOtp(it)) { d ->
            setLoading(false)
            d
        }
    }

    /**
     * Same pattern as otpGenResp, for verification requests.
     */
    val otpVerifyResp = Transformations.switchMap(mOtpVerifyReq) {
        Transformations.map(mRepo.verifyOtp(it)) { d ->
            setLoading(false)
            d
        }
    }

    /**
     * Only a true value starts the countdown; the false set before each new send does nothing
     * here.
     */
    private val counterObserver = Observer<Boolean> {
        if (it)
            startDelayCounter()
    }

    /**
     * Unlike the two responses above, loading is cleared as soon as the call is made, not when its
     * LiveData answers.
     */
    val resetPasswordResp = Transformations.switchMap(mResetPasswordReq) {
        val d = mRepo.resetPassword(it)
        setLoading(false)
        d
    }

    /**
     * Maps the keyboard's Done action to the same IME_ACTION_DONE id that onClick forwards to
     * mClickable. Returning true marks the event handled, and every other action falls through to
     * default handling.
     */
    val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        Log.d("EditorAction", actionId.toString())
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onClick(AbstractResetPasswordFragment.IME_ACTION_DONE)
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }

    init {
        // observeForever needs no lifecycle owner, so onCleared has to remove this observer.
        otpSent.observeForever(counterObserver)
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.close -> mClickable.onClick(id)
            AbstractResetPasswordFragment.IME_ACTION_DONE -> mClickable.onClick(id)
            // Resend skips validateInput and reuses whatever is already in mInput.
            R.id.resend -> {
                setLoading(true)
                otpSent.value = false
                setGenerateOtpRequest()
            }
            R.id.verify_otp -> {
                onVerifyOtpClick()
            }
            R.id.submit_password -> {
                onSubmitPasswordClick()
            }
            R.id.submit -> {
                onGenerateClick()
            }
        }
    }

    private fun onSubmitPasswordClick() {
        // Length counts the characters of the text. A 5-character password gets the length error;
        // 6 to 20 inclusive goes on to the confirmation check.
        if (newPassword.value != null
            && newPassword.value.toString().length in 6..20
        ) {
            if (!TextUtils.equals(newPassword.value, confirmPassword.value)) {
                mInputError2.value = getString(R.string.error_confirm_password)
            } else {
                setInputError(null)
                mInputError2.value = null
                setResetPasswordRequest()
            }
        } else {
            setInputError(getString(R.string.error_password_length_reg))
        }
    }

    private fun setResetPasswordRequest() {
        val r = ResetPassword()
        r.code = code
        r.field = field
        r.newPassword = newPassword.value.toString()
        r.confirmPassword = confirmPassword.value.toString()
        mResetPasswordReq.value = r
    }

    private fun onVerifyOtpClick() {
        if (!TextUtils.isEmpty(mCode.value)) {
            setLoading(true)
            setInputError(null)
            setVerifyOtpRequest()
        } else {
            setInputError(getString(R.string.error_otp_blank))
        }
    }

    private fun setVerifyOtpRequest() {
        val r = VerifyOtp()
        r.code = mCode.value as String
        if (Common.isEmail(mInput.value as String)) {
            r.emailId = mInput.value as String
            r.field = "email"
        }
        // Both checks run independently, so if an input satisfied both, the mobile branch runs
        // last and field ends as mobile.
        if (Common.isNumber(mInput.value as String)) {
            r.mobileNumber = mInput.value as String
            r.field = "mobile"
        }
        r.type = "RESET_PWD"
        mOtpVerifyReq.postValue(r)
    }

    private fun onGenerateClick() {
        if (validateInput()) {
            setInputError(null)
            setLoading(true)
            // Resetting otpSent first means counterObserver sees false now, and sees true again
            // only after a successful reply.
            otpSent.value = false
            setGenerateOtpRequest()
        } else {
            setInputError(getString(R.string.error_forgot_password_input))
        }
    }

    private fun validateInput(): Boolean {
        // Accepts input that is either an email or a number by Common's rules; a null input is
        // passed to both checks as null.
        if (!Common.isEmail(mInput.value?.toString()) && !Common.isNumber(mInput.value?.toString()
                ?: null)
        ) return false
        return true
    }

    private fun setGenerateOtpRequest() {
        val requestOtp = org.cocos2dx.javascript.reset_password.api.model.RequestOtp()
        if (Common.isEmail(mInput.value.toString())) {
            requestOtp.emailId = mInput.value.toString()
        }
        if (Common.isNumber(mInput.value.toString())) {
            requestOtp.mobileNumber = mInput.value.toString()
        }
        // postValue delivers on the main thread later, so the switchMap call starts after this
        // method returns.
        mOtpGenReq.postValue(requestOtp)
    }

    /**
     * Each call cancels the running timer and starts a new one. onFinish clears otpSent
     * once the 30 s run out.
     */
    fun startDelayCounter() {
        delayCounter?.cancel()
        delayCounter = object : CountDownTimer(delay, interval) {
            override fun onTick(millisUntilFinished: Long) {
                count.postValue((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                otpSent.postValue(false)
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        otpSent.removeObserver(counterObserver)
        // Stops the timer so it posts nothing after the view model is cleared.
        delayCounter?.cancel()
    }

    fun setInputError(errorMessage: String?) {
        mInputError.postValue(errorMessage)
    }

    /**
     * Returns a ResetPasswordViewModel for any requested class, supplying the Application and
     * Clickable that the default factory cannot provide.
     */
    class Factory(private val mApp: Application, private val mClickable: Clickable) :
        ViewModelProvider.AndroidViewModelFactory(mApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ResetPasswordViewModel(mApp, mClickable) as T
        }
    }
}
