/*
 * Backs a screen that sends a one-time code for a mobile number or email and then checks it.
 * Setters post request objects, and the switchMaps in init turn each one into a repository call
 * whose response LiveData the UI observes. A shared CountDownTimerSingleton drives the resend
 * countdown: this instance installs its own tick and finish callbacks, filters them by which, and
 * on clearing removes them only if they are still its own. Clicks are validated here and forwarded
 * to the injected Clickable.
 */
package org.cocos2dx.javascript.profile

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torbedor.rummy.R
import org.cocos2dx.javascript.livedata.AbsentLiveData
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.model.request.VerifyEmailRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyMobileRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyOtpRequest
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

/**
 * which keys this screen's counter in the shared singleton and is compared with the id passed to
 * each tick or finish callback.
 */
class VerifyPlayerCredentialsViewModel constructor(application: Application,
                                                   var clickable: Clickable,
                                                   val which: Int)
    : KprAndroidViewModel(application), Clickable {

    val mInput = MutableLiveData<CharSequence>()
    val mCode = MutableLiveData<CharSequence>()
    val mInputError = MutableLiveData<CharSequence>()
    /**
     * Starts as false so that otpSent.value!! in onTick never meets null.
     */
    val otpSent = MutableLiveData<Boolean>(false)
    /**
     * Holds whole remaining seconds; for example, 29999 ms left posts 29.
     */
    var count = MutableLiveData<Int>()
    val mVerifyMobileReq: MutableLiveData<VerifyMobileRequest> = MutableLiveData()
    val mVerifyEmailReq: MutableLiveData<VerifyEmailRequest> = MutableLiveData()
    private val mRepo = ProfileRepository()
    val mMobileOtpResponse: LiveData<ApiResponse<BasicResponse>>
    val mEmailOtpResponse: LiveData<ApiResponse<BasicResponse>>

    val mVerifyOtpReq: MutableLiveData<VerifyOtpRequest> = MutableLiveData()
    val mVerifyOtpResp: LiveData<ApiResponse<BasicResponse>>

    /**
     * Supplies clickable and which, which the default factory cannot. It ignores modelClass and
     * always builds this type, hence the unchecked cast.
     */
    class Factory(val application: Application,
                  val clickable: Clickable,
                  val which: Int)
        : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VerifyPlayerCredentialsViewModel(application, clickable, which) as T
        }
    }

    init {
        // Posting a new request drops the previous repository LiveData, and a null request yields
        // AbsentLiveData instead of a call.
        mMobileOtpResponse = Transformations.switchMap(mVerifyMobileReq) { mRepo.verifyMobile(it ?: return@switchMap AbsentLiveData.create()) }
        mEmailOtpResponse = Transformations.switchMap(mVerifyEmailReq) { mRepo.verifyEmail(it ?: return@switchMap AbsentLiveData.create()) }
        mVerifyOtpResp = Transformations.switchMap(mVerifyOtpReq) { mRepo.verifyOtp(it ?: return@switchMap AbsentLiveData.create()) }
    }

    // Only reacts to ticks of this screen's counter; publishes the remaining seconds.
    private var onTick: (millisUntilFinished: Long, which: Int) -> Unit = { millisUntilFinished, id ->
        if (id == which) {
            // Posts only while false, so later ticks don't repost true.
            if (!otpSent.value!!) otpSent.postValue(true)
            count.postValue((millisUntilFinished / 1000).toInt())
        }
    }

    /**
     * Ends the countdown for this screen only, so resend is offered again.
     */
    private var onFinish: (which: Int) -> Unit = { id ->
        if (id == which) otpSent.postValue(false)
    }

    /**
     * Ticks reach this instance only through the callbacks installed in the second init block.
     */
    fun startDelayCounter() {
        CountDownTimerSingleton.apply {
            initCounter(which)
            start(which)
        }
    }

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below onTick and
     * onFinish, or it would install them before they are assigned.
     */
    init {
        CountDownTimerSingleton.tick = onTick
        CountDownTimerSingleton.finish = onFinish
    }

    override fun onCleared() {
        // The identity check keeps a newer instance's callbacks in place when an older instance is
        // cleared.
        if (CountDownTimerSingleton.tick === onTick) CountDownTimerSingleton.tick = { _, _ -> }
        if (CountDownTimerSingleton.finish === onFinish) CountDownTimerSingleton.finish = { _ -> }
        super.onCleared()
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.resend -> {
                // setValue must be called on the main thread, where click callbacks run.
                otpSent.value = false
                clickable.onClick(id)
            }
            R.id.verify_otp -> {
                validateOtp()
            }
            R.id.close -> clickable.onClick(id)
        }
    }

    // The OTP has to be exactly 4 characters long.
    private fun validateOtp() {
        // A null or empty code, or any length other than 4 (for example "123"), shows the error.
        if (TextUtils.isEmpty(mCode.value) || mCode.value!!.length != 4)
            setInputError(getString(R.string.error_otp_blank))
        else {
            setInputError(null)
            clickable.onClick(R.id.verify_otp)
        }
    }

    fun setInputError(error: String?) {
        mInputError.postValue(error)
    }

    fun setGenerateOtpRequest(request: VerifyMobileRequest) {
        // postValue can be called from any thread; loading is raised before the request triggers
        // the switchMap.
        mLoading.postValue(true)
        mVerifyMobileReq.postValue(request)
    }

    fun setGenerateOtpRequest(request: VerifyEmailRequest) {
        mLoading.postValue(true)
        mVerifyEmailReq.postValue(request)
    }

    fun setVerifyOtpRequest(request: VerifyOtpRequest) {
        mLoading.postValue(true)
        mVerifyOtpReq.postValue(request)
    }
}
