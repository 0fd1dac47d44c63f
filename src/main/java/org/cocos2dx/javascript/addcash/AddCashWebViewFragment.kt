/*
 * Hosts a payment web page in a child PaymentWebViewFragment and passes events between that page
 * and the native app. onCreate copies the amount, bonus and state arguments into an
 * activity-scoped AddCashViewModel and observes its back-press LiveData. onCreateView adds or
 * restores the child, whose "url" argument is built from login data, device details and those
 * view-model values. setUpCallBacks registers the JavaScript interfaces, installs a WebViewClient
 * and loads the page. The page then reports status through AddCashCallbacks.handleEvents, which
 * updates the view model, sends tracking events, reloads, or calls finishFragment to remove the
 * child and pop the activity's back stack.
 */
package org.cocos2dx.javascript.addcash

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.clevertap.android.sdk.CTWebInterface
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbedor.rummy.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.bridge.JsBridge
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.manager.CleverTapManager
import org.cocos2dx.javascript.manager.TrackingManager
import org.cocos2dx.javascript.splash.AppActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements CFWebIntentInterface so the object registered under the JavaScript name "Android" can
 * list, name and launch apps for a payment link.
 */
class AddCashWebViewFragment : Fragment(), CFWebIntentJSInterface.CFWebIntentInterface {
    /**
     * Set true on the first onPageCommitVisible; finishFragment hides the JsBridge loader itself
     * only while this is still false.
     */
    var isFirstPageLoaded = false
    /**
     * Assigned at the start of setUpJuspayWebView, before prepareURL reads it and before the
     * WebViewClient compares navigation URLs against it.
     */
    private lateinit var preURL: String
    private var paymentWebViewFragment: PaymentWebViewFragment? = null
    /**
     * Stays null until the child's web view is copied in by setUpCallBacks or handleWebViewTask;
     * onBackPressed uses null to decide between closing directly and asking the page.
     */
    private var webView: WebView? = null
    private lateinit var addCashViewModel: AddCashViewModel
    private lateinit var progressAddCash: View
    /**
     * Set only by a "success" event from the page; finishWebView reads it to choose the status
     * extra.
     */
    private var isAddCashSuccess = false

    /**
     * Passed with every app launch in openApp; onActivityResult does not compare it.
     */
    private val REQ_CODE_UPI = 9901
    private var backEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model comes from the activity's provider, so it is shared with the activity,
        // which forwards back presses through it.
        val activity = activity
        // Observe back presses forwarded by the activity
        val observer =
            Observer<Boolean> { backPress ->
                if (backPress) {
                    onBackPressed()
                }
            }

        activity?.let {
            addCashViewModel = ViewModelProvider(it).get(AddCashViewModel::class.java)
            // Each argument overwrites the view-model value only when present; a missing key keeps
            // whatever an earlier "updateprofile" event stored.
            arguments?.getString("amount")?.let {
                addCashViewModel.amount = requireArguments().getString("amount")!!
            }

            arguments?.getString("bonus")?.let {
                addCashViewModel.bonus = requireArguments().getString("bonus")!!
            }

            arguments?.getString("state")?.let {
                addCashViewModel.state = requireArguments().getString("state")!!
            }

            // The fragment is the lifecycle owner, so back presses are delivered only while it is
            // at least started.
            addCashViewModel.onActivityBackPress.observe(this, observer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.add_cash_layout, container, false)
        progressAddCash = view.findViewById(R.id.progressAddCash)!!
        // The spinner stays visible until the first page becomes visible or finishes loading.
        progressAddCash.visibility = View.VISIBLE
        setUpJuspayWebView(savedInstanceState)
        return view
    }

    /**
     * Adds the payment web view fragment, or restores it from the saved state.
     */
    private fun setUpJuspayWebView(savedInstanceState: Bundle?) {
        preURL = "https://www.cardgame.example"

        Log.d(TAG, "setUpJuspayWebView0");
        // On re-creation the child is restored rather than added again. The callback is attached
        // again because the restored instance is a new object that has not had setCallBack called
        // on it.
        if (savedInstanceState != null) {
            // Re-use the fragment saved in the instance state
            paymentWebViewFragment =
                childFragmentManager.getFragment(
                    savedInstanceState,
                    TAG_PAYMENT_FRAGMENT
                ) as PaymentWebViewFragment
            paymentWebViewFragment?.setCallBack(this)
        } else {
            this.paymentWebViewFragment = PaymentWebViewFragment.newInstance()
            // Arguments are set before the add transaction, so the child already has its URL when
            // it is created.
            paymentWebViewFragment?.arguments = getJuspayArgumentBundle()

            paymentWebViewFragment?.setCallBack(this)
            // commit() is asynchronous, so the child's web view is not yet available when this
            // method returns.
            childFragmentManager
                .beginTransaction()
                .add(R.id.container, paymentWebViewFragment!!, TAG_PAYMENT_FRAGMENT)
                .commit()

        }
    }

    /**
     * Public and not called within this class; it dereferences webView with !!, so it must run
     * only after the child has created its web view.
     */
    fun setUpCallBacks() {
        // The interface setup is posted to the main looper, so it runs after this method has
        // returned, which is also after loadPage has been called.
        handleWebViewTask()
        this.webView = paymentWebViewFragment?.webView
        // Replaces any client the child fragment installed on the same web view.
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressAddCash.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                JsBridge.hideLoader()
                progressAddCash.visibility = View.GONE
                Log.d(TAG, "onPageCommitVisible");
                // Points the page's window.appWebCommunication.handleEvents at the native
                // AddCashCallbacks object, so status messages from the page reach handleEvents
                // below.
                view?.evaluateJavascript("javascript:window.appWebCommunication.handleEvents = function(responseStatus) { AddCashCallbacks.handleEvents(responseStatus) };") {}
                isFirstPageLoaded = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressAddCash.visibility = View.GONE
                super.onPageFinished(view, url)
                // Repeated on every finished load so each page the user navigates to gets the same
                // hook.
                view?.evaluateJavascript("javascript:window.appWebCommunication.handleEvents = function(responseStatus) { AddCashCallbacks.handleEvents(responseStatus) };") {}
            }

            // Only navigation to exactly preURL plus "/" (case-insensitive) is intercepted and
            // closes the screen. A null url never matches, so it falls through to the default
            // handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url.equals("$preURL/", true)) {
                    finishWebView()
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        paymentWebViewFragment?.loadPage()
    }

    /**
     * Fills in playrummy as the status extra after a success event and cancel otherwise, then
     * closes the screen through finishFragment.
     */
    private fun finishWebView() {
        val intent = Intent()
        if (isAddCashSuccess) {
            intent.putExtra(KEY_ADD_CASH_WEB_STATUS, ADD_CASH_EVENT_PLAY_RUMMY)
        } else {
            intent.putExtra(KEY_ADD_CASH_WEB_STATUS, ADD_CASH_EVENT_CANCEL)
        }
        finishFragment()
    }


    private fun handleWebViewTask() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            webView = paymentWebViewFragment?.webView
            // The page needs JavaScript for the bridges below and DOM storage for its own state.
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.domStorageEnabled = true
            val cfwijsi = CFWebIntentJSInterface(this)
            // Registers the names the page calls: "Android" for app listing and launching,
            // "AddCashCallbacks" for status events, "CleverTap" for analytics.
            webView?.addJavascriptInterface(cfwijsi, "Android")
            webView?.addJavascriptInterface(AddCashCallbacks(), "AddCashCallbacks")
            val ctWebInterface = CTWebInterface(CleverTapAPI.getDefaultInstance(activity))
            webView?.addJavascriptInterface(ctWebInterface, "CleverTap")
        }
    }

    /**
     * Runs for any request code and result; the page is told to show its verification UI through
     * window.showVerifyUI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Let the page show its verification UI after returning from the UPI app
        webView?.evaluateJavascript("window.showVerifyUI()") {}
    }

    /**
     * Set up the arguments for Juspay SDK
     */
    private fun getJuspayArgumentBundle(): Bundle {
        val args = Bundle()
        args.putString("merchant_id", "YOUR_MERCHANT_ID")
        args.putString("client_id", "YOUR_CLIENT_ID")
        // Concatenates two numbers as text. For example, a random value of 0.25 gives "2500.0",
        // and the current milliseconds are appended straight after it.
        args.putString(
            "transaction_id",
            "" + Math.random() * 10000 + System.currentTimeMillis()
        )
        args.putString("url", prepareURL())
        args.putString("environment", "dev")
        args.putString("service", "in.juspay.godel")
        return args
    }


    /**
     * Builds base + path + token, then "&key=value" pairs for every non-empty value, e.g. amount
     * "100" adds "&amount=100". Afterwards it clears amount, bonus and state so a later page does
     * not reuse them unless new arguments or an update event supply them.
     */
    private fun prepareURL(): String {
        val preURL = preURL
        val stringBuilder = StringBuilder(preURL)
        stringBuilder.append(ADD_CASH_URL)
        // The token directly follows "playertoken=", which is why every later parameter can start
        // with "&".
        stringBuilder.append(Preferences.getLoginData().playerToken)
        appendArguments(
            stringBuilder,
            "playerId",
            java.lang.String.valueOf(Preferences.getLoginData().playerLoginInfo.playerId)
        )
        appendArguments(stringBuilder, "amount", addCashViewModel.amount)
        appendArguments(stringBuilder, "bonus", addCashViewModel.bonus)
        // The same amount and bonus are sent a second time under different keys.
        appendArguments(stringBuilder, "selectAmount", addCashViewModel.amount)
        appendArguments(stringBuilder, "bonusCode", addCashViewModel.bonus)
        appendArguments(stringBuilder, "pkgId", "com.torbedor.rummy")
        appendArguments(stringBuilder, "cleverTapId", CleverTapManager.getClevertapID())
        appendArguments(stringBuilder, "cleverTapAccountId", CleverTapManager.cleverTapAccountId)
        appendArguments(stringBuilder, "cleverTapToken", CleverTapManager.cleverTapToken)
        appendArguments(stringBuilder, "cleverTapPassCode", CleverTapManager.cleverTapPasscode)
        appendArguments(stringBuilder, "deviceModel", Build.MODEL)
        appendArguments(stringBuilder, "deviceBrand", Build.BRAND)
        appendArguments(stringBuilder, "osVersion", Build.VERSION.RELEASE)
        appendArguments(stringBuilder, "operatingSystem", "Android")
        appendArguments(stringBuilder, "deviceType", Common.deviceType)
        appendArguments(stringBuilder, "appVersion", "10.8.9.28")
        appendArguments(stringBuilder, "carrier", Common.carrier)
        appendArguments(stringBuilder, "wifi", if (Common.isWifiAvailable) "Yes" else "No")
        appendArguments(stringBuilder, "FTD_Campaign", getCampaign())
        appendArguments(stringBuilder, "Repeat_Campaign", getRepeatCampaign())

        appendArguments(stringBuilder, "FTD_Date", getFtdDate())
        appendArguments(stringBuilder, "FTD_Amount", java.lang.String.valueOf(Preferences.getLoginData().playerLoginInfo.firstDepositAmount))
        appendArguments(stringBuilder, "state", addCashViewModel.state)
        // The clearing has to come after the values are appended; clearing them first would drop
        // them from the URL.
        addCashViewModel.amount = ""
        addCashViewModel.bonus = ""
        addCashViewModel.state = ""
        return stringBuilder.toString()
    }

    /**
     * An empty or null first-deposit date is replaced by the result of createFtdDate, which is
     * "NA".
     */
    private fun getFtdDate(): String {
        if (TextUtils.isEmpty(Preferences.getLoginData().playerLoginInfo.firstDepositDate)) {
            return createFtdDate()
        }
        return Preferences.getLoginData().playerLoginInfo.firstDepositDate
    }

    private fun createFtdDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val calender = Date(System.currentTimeMillis())
        val ftdDate = "NA"
        return ftdDate
    }



    /**
     * Priority order: the first-deposit campaign from login data, then the stored "campaign"
     * preference, then "NA".
     */
    private fun getCampaign(): String {
        if (TextUtils.isEmpty(Preferences.getLoginData().firstDepositCampaignName)) {
            if (TextUtils.isEmpty(Preferences.getString("campaign"))) {
                return "NA"
            }
            return Preferences.getString("campaign")
        }
        return Preferences.getLoginData().firstDepositCampaignName
    }

    /**
     * Returns the stored campaign only when a first-deposit campaign exists. So a player without
     * one has the stored campaign sent as FTD_Campaign and "NA" here.
     */
    private fun getRepeatCampaign(): String {
        if (!TextUtils.isEmpty(Preferences.getLoginData().firstDepositCampaignName)) {
            if (TextUtils.isEmpty(Preferences.getString("campaign"))) {
                return "NA"
            }
            return Preferences.getString("campaign")
        }
        return "NA"
    }


    /**
     * Null or empty values are skipped entirely. Uri.encode escapes characters such as '&', '='
     * and spaces so a value cannot split the query.
     */
    private fun appendArguments(stringBuilder: StringBuilder, key: String, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            stringBuilder.append("&$key=")
            stringBuilder.append(Uri.encode(value))
        }
    }

    /**
     * Saves a reference to the child so setUpJuspayWebView restores it instead of adding a second
     * one. The cast requires the child to be present under TAG_PAYMENT_FRAGMENT.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val paymentFragment =
            childFragmentManager.findFragmentByTag(TAG_PAYMENT_FRAGMENT) as PaymentWebViewFragment
        childFragmentManager.putFragment(outState, TAG_PAYMENT_FRAGMENT, paymentFragment)
        Log.d(TAG, " onsaveIns $outState");
        super.onSaveInstanceState(outState)
    }

    /**
     * Once the page exists, back presses go to its mobileBack() function, and the page decides
     * whether to close.
     */
    private fun onBackPressed() {
        if (webView == null) {
            finishFragment()
        } else {
            // Let the page handle the back press
            webView?.evaluateJavascript("javascript:mobileBack();") {}
        }
    }

    /**
     * Removes the child only if it is visible, pops the activity's back stack and resets the
     * loader and surface focus state.
     */
    fun finishFragment() {
        if (paymentWebViewFragment != null) {
            if (paymentWebViewFragment!!.isVisible) {
                val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                ft.remove(paymentWebViewFragment!!).commit()
            }
        }
        if (activity != null) {
            val fm = activity!!.supportFragmentManager
            fm?.popBackStack()
        }
        AppActivity.showLoader(false)
        // Resets the LiveData to false so an observer attached later does not receive a stale true
        // and close again immediately.
        addCashViewModel.onActivityBackPress.postValue(false)
        // When the page has loaded, onPageCommitVisible has already hidden this loader.
        if (!isFirstPageLoaded) {
            JsBridge.hideLoader()
        }
        AppActivity.setGLSurfaceViewFocusable(false)
    }

    //region CFWebIntentJSInterface override methods


    override fun getAppList(link: String): ArrayList<ResolveInfo> {
        // Returns every activity that can handle ACTION_VIEW for the given link, copied into an
        // ArrayList.
        ArrayList<ResolveInfo>()
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(link)
        val list = AppActivity.getContext().getPackageManager().queryIntentActivities(i, 0)
        return ArrayList(list)
    }

    override fun getAppName(pkg: ApplicationInfo?): String {
        var str: String? = null
        if (pkg != null) {
            // If pkg is null, str stays null and the !! on return throws NullPointerException.
            str = AppActivity.getContext().getPackageManager().getApplicationLabel(pkg) as String
        }
        return str!!
    }

    override fun openApp(appPkg: String, url: String) {
        val upiPayIntent = Intent()
        upiPayIntent.action = Intent.ACTION_VIEW
        upiPayIntent.data = Uri.parse(url)

        // Methods called from JavaScript run on a WebView background thread, so the activity
        // launch is moved to the UI thread.
        Utils.runOnUiThread {
            // "others.upiapp" shows the system chooser; any other value is used as the package
            // that must handle the link.
            if ("others.upiapp" == appPkg) {
                startActivityForResult(Intent.createChooser(upiPayIntent, "Pay with"), REQ_CODE_UPI)
            } else {
                upiPayIntent.setPackage(appPkg)
                startActivityForResult(upiPayIntent, REQ_CODE_UPI)
            }
        }
    }

    override fun enableDisableCancelButton(flag: Boolean?) {
        // A null flag leaves backEnabled unchanged.
        flag?.let {
            backEnabled = it
        }
    }

    /**
     * Its methods are called from the page's JavaScript on a WebView background thread, which is
     * why the reload below is posted to the UI thread.
     */
    inner class AddCashCallbacks {
        //region Public methods
        @JavascriptInterface
        @Throws(JSONException::class)
        fun handleEvents(responseStatus: String) {
            // Input that is not valid JSON throws JSONException, which the @Throws annotation
            // declares.
            val jsonObject = JSONObject(responseStatus)
            val newStatus = jsonObject.optString("status")
            // Lowercasing lets "SUCCESS" or "Cancel" match the lowercase constants.
            val status = newStatus.lowercase(Locale.getDefault())
            val action = jsonObject.optString("action")
            // A "state_selected" action is forwarded as raw JSON and returns before the status is
            // examined.
            if (action.equals("state_selected")) {
                JsBridge.sendPlayerStateResponse(responseStatus)
                return
            }
            // "success", "addcash" and "deposit_recordevent" return without closing. "close",
            // "cancel", "playrummy", "updateprofile" and any unknown or empty status fall through
            // to finishFragment, e.g. {"status":"Cancel"} closes the screen.
            when (status) {
                ADD_CASH_EVENT_CLOSE -> {}
                ADD_CASH_EVENT_SUCCESS -> {
                    isAddCashSuccess = true
                    return
                }
                // Posts "y" so an observer of refreshChips can refresh the player's chips.
                ADD_CASH_EVENT_PLAY_RUMMY -> addCashViewModel.refreshChips.postValue("y")
                ADD_CASH_EVENT_CANCEL -> {}
                ADD_CASH_RELOAD -> {
                    activity!!.runOnUiThread {
                        webView?.reload()
                        return@runOnUiThread
                    }
                    return
                }
                ADD_CASH_EVENT_UPDATE_PROFILE -> {
                    // These values feed the next prepareURL. optString gives "" for a missing key,
                    // and appendArguments then omits that parameter.
                    addCashViewModel.amount = jsonObject.optString("amount")
                    addCashViewModel.bonus = jsonObject.optString("bonus")
                    addCashViewModel.state = jsonObject.optString("state")
                    addCashViewModel.updateProfile.postValue(true)
                }
                ADD_CASH_EVENT_RECORD_DEPOSIT -> {
                    val eventName = jsonObject.optString("eventName")
                    // Unlike the optString calls, getString throws JSONException when "eventValue"
                    // is missing. The value must itself be a JSON object string, which Gson parses
                    // into an insertion-ordered map.
                    val eventValue = jsonObject.getString("eventValue")
                    val data = Gson().fromJson<LinkedHashMap<String, Any>>(
                        eventValue,
                        object : TypeToken<LinkedHashMap<String?, Any?>?>() {}.type
                    )

                    // "Client Type" is added to every deposit event before it is sent to tracking.
                    data["Client Type"] = CleverTapManager.clientType
                    TrackingManager.sendEventOnAppsflyer(eventName, data)
                    return
                }
            }
            finishFragment()
        }

        //endregion
    }

    companion object {
        const val ADD_CASH_EVENT_CANCEL = "cancel"
        const val ADD_CASH_EVENT_CLOSE = "close"
        const val ADD_CASH_EVENT_PLAY_RUMMY = "playrummy"
        const val ADD_CASH_EVENT_RECORD_DEPOSIT = "deposit_recordevent"
        const val ADD_CASH_EVENT_SUCCESS = "success"
        const val ADD_CASH_EVENT_UPDATE_PROFILE = "updateprofile"
        const val ADD_CASH_RELOAD = "addcash"
        const val KEY_ADD_CASH_WEB_DEPOSIT_AMOUNT = "KEY_ADD_CASH_WEB_DEPOSIT_AMOUNT"
        const val KEY_ADD_CASH_WEB_DEPOSIT_BONUS = "KEY_ADD_CASH_WEB_DEPOSIT_BONUS"
        const val KEY_ADD_CASH_WEB_STATUS = "KEY_ADD_CASH_WEB_STATUS"

        val TAG = "AddCashWebViewFragment"
        val TAG_PAYMENT_FRAGMENT = "PaymentWebViewFragment"
        /**
         * Path appended to preURL; it ends in "playertoken=" so prepareURL can append the token
         * directly.
         */
        var ADD_CASH_URL = "/select-amount-new?playertoken="

        /**
         * Null values are stored as null, and onCreate then leaves the corresponding view-model
         * field unchanged.
         */
        fun newInstance(amount: String?, bonus: String?, state: String?): AddCashWebViewFragment {
            val bundle = Bundle()
            bundle.putString("amount", amount)
            bundle.putString("bonus", bonus)
            bundle.putString("state", state)
            val fragment = AddCashWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
