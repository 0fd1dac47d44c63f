/*
 * Checks the player's profile before a withdrawal. perform shows a loader, maps profile requests
 * to repository calls with switchMap, observes the result once on the activity, and then posts a
 * request built from stored login data. A VERIFIED KYC status hands off to
 * JsBridge.onClickWithdrawal with a taxation flag. Every other outcome shows a toast, and an
 * unverified profile also opens the profile screen.
 */
package org.cocos2dx.javascript.lobby.item.action

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.torbedor.rummy.R
import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.bridge.JsBridge
import org.cocos2dx.javascript.fragment.IFragmentProvider
import org.cocos2dx.javascript.livedata.AbsentLiveData
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.profile.ProfileRepository
import org.cocos2dx.javascript.splash.AppActivity
import org.cocos2dx.javascript.webapi.ApiErrorResponse
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.ApiSuccessResponse
import org.cocos2dx.javascript.webapi.model.request.ProfileRequest
import org.cocos2dx.javascript.webapi.model.response.Profile

class WithdrawalAction(iFragmentProvider: IFragmentProvider, text: String) : NativeAction(text) {

     val fragmentProvider = iFragmentProvider
     /**
      * Request source for switchMap. Each value posted while the mapped LiveData is observed
      * starts a new getPlayerProfile call.
      */
     val profileReq = MutableLiveData<ProfileRequest>()
     val mProfileRepo = ProfileRepository()

    override fun perform() {
        super.perform()
        JsBridge.showLoader()

       // Each perform builds a new switchMap LiveData and a new observer over the shared
       // profileReq.
       val data = Transformations.switchMap(profileReq) { input ->
            when {
                input != null -> {
                    mProfileRepo.getPlayerProfile(input)
                }
                else -> {
                    // A null request maps to AbsentLiveData instead of a repository call.
                    AbsentLiveData.create()
                }
            }
        }
        data.observe(AppActivity.sActivity, Observer { response ->
            JsBridge.hideLoader()
            // Removing the observers on the first response makes this a one-shot listener, so
            // later posts to profileReq are not handled by it.
            data.removeObservers(AppActivity.sActivity)
            when (response) {
                is ApiSuccessResponse -> {
                    val data = response.body as Profile
                    // A nonzero errorCode inside a successful response shows the server's respMsg
                    // instead.
                    if (data.errorCode == 0) {
                        if(TextUtils.equals(data.kycStatus,"VERIFIED")) {
                            // Passes true only when taxationIdVerified equals "VERIFIED". Both
                            // TextUtils.isEmpty and TextUtils.equals accept null.
                            JsBridge.onClickWithdrawal(!TextUtils.isEmpty(data.playerInfoBean.taxationIdVerified) && TextUtils.equals(data.playerInfoBean.taxationIdVerified, "VERIFIED"))
                        }else{
                            Common.showToast(AppActivity.sActivity.getString(R.string.msg_complete_your_profile))
                            AppActivity.sActivity.showProfileFragment()
                        }
                    } else
                        Common.showToast(data.respMsg)
                }

                is ApiErrorResponse -> {
                    Common.showToast(response.errorMessage)

                }
                else -> {
                    // Any response that is neither ApiSuccessResponse nor ApiErrorResponse falls
                    // back to the generic network error message.
                    Common.showToast(AppActivity.sActivity.getString(R.string.error_network))

                }
            }
        })
        val login = Preferences.getLoginData()
        val profileReq = ProfileRequest()
        profileReq.playerId = login.playerLoginInfo.playerId
        profileReq.playerToken = login.playerToken
        // The request is posted last, after observe has made the switchMap active. switchMap
        // listens to its source only while it is observed, so this post reaches getPlayerProfile.
        this.profileReq.postValue(profileReq)


    }
}
