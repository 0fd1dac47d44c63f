/*
 * Static bridge between the native Android host and the Cocos JavaScript layer, working in both
 * directions. Outbound methods build a JS source string (a call on Global, Global.currentNode,
 * Global.hamburger or KPR.rummyBean), escape any string arguments, and post the code to the GL
 * thread for Cocos2dxJavascriptJavaBridge.evalString. Inbound methods receive an activity or
 * fragment provider and then open fragments, dialogs, web actions or system intents on the UI
 * thread, or pass requests to view models. A single static Calendar is shared by the date helpers.
 * startDate holds the last millis they computed, and dateReqFrom records which field the latest
 * date picker was opened for.
 */
package org.cocos2dx.javascript.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.torbedor.rummy.R;

import java.util.Calendar;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.autoreadotp.AutoReadOTPFragment;
import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.GameControlAction;
import org.cocos2dx.javascript.lobby.item.action.GameInterfaceAction;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginFragment;
import org.cocos2dx.javascript.report_problem.ReportProblemFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.WelcomePlayerViewModel;
import org.cocos2dx.javascript.webapi.model.request.AppDataRequest;
import org.cocos2dx.javascript.webapi.model.response.MiniProfileResponse;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

@Keep
public class JsBridge {

    /**
     * The date helpers share this one instance, and their set() calls change it. Fields they never
     * set, such as hour, minute, second and millisecond, keep whatever values the calendar held
     * before.
     */
    private static Calendar calendar = Calendar.getInstance();
    /**
     * The last value produced either by getFirstDayOfYear or by a date picked for the "startDate"
     * field in showDatePicker.
     */
    private static long startDate;
    /**
     * Holds the `from` tag of the most recent showDatePicker call. It is public so other code can
     * tell which field the open picker serves.
     */
    public static String dateReqFrom;

    /**
     * The year is fixed at 2010, not taken from the current date. Calendar fields are only
     * resolved inside getTimeInMillis, so the order of the set calls does not change the result.
     * The time of day is whatever the shared calendar already held. The result is also stored in
     * startDate.
     */
    public static long getFirstDayOfYear() {
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        startDate = calendar.getTimeInMillis();
        return startDate;
    }

    /**
     * Sends the welcome player response to JS.
     */
    public static void sendWelcomePlayerResponse(@NonNull String serviceResponse) {
        sendResponse("welcomePlayerCallback", serviceResponse);
    }

    /**
     * Sends the player state to JS.
     */
    public static void sendPlayerStateResponse(@NonNull String playerState) {
        Log.d("sendPlayerState1", playerState);
        sendResponse("stateFromAddCashCallback", playerState);
    }

    /**
     * Sends the nick name to JS.
     */
    public static void sendNickName(@NonNull String data) {
        sendResponse("onSetNickName",data);
    }

    /**
     * Wraps the escaped response in single quotes as the only argument. For example, method
     * onSetNickName with response O'Neil yields Global.onSetNickName('O\'Neil'). A null response
     * becomes the JS string 'null', because escapeJsString returns null and Java string
     * concatenation prints it as null.
     */
    private static void sendResponse(String method, String response) {
        final String jsCode = "Global." + method + "('" + escapeJsString(response) + "')";
        final Cocos2dxActivity activity = AppActivity.sActivity;
        // The code is queued on the engine's GL thread, so the caller returns before the JS runs
        // and sees no JS result or error.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(jsCode));
    }
    /**
     * Variant without arguments that emits Global.method().
     */
    private static void sendResponse(String method) {
        final String jsCode = "Global." + method + "()";
        final Cocos2dxActivity activity = AppActivity.sActivity;
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(jsCode));
    }

    /**
     * Makes text safe to place inside a single- or double-quoted JS literal, working one character
     * at a time in a single pass, so backslashes that this method adds are never escaped again.
     * For example, a\b'c becomes a\\b\'c. Control characters other than CR and LF, such as tab,
     * pass through unchanged. The extra 16 characters of capacity leave room for a few escapes
     * before the builder must grow.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // U+2028 and U+2029 are line terminators in JS source, so left raw they would end
                // the string literal early.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Sends the version control response to JS.
     */
    public static void sendVersionControlResponse(@NonNull String serviceResponse) {
        sendResponse("onVersionControlResponse", serviceResponse);
    }

    /**
     * Send permission result response back to cocos engine
     *
     */
    public static void sendPermissionResultResponse() {
        // Emits Global.onPermissionCallback() with no arguments.
        sendResponse("onPermissionCallback");
    }

    /**
     * Asks JS to set the application URLs.
     */
    public static void sendPermissionResultResponse(Activity a) {
        // Emits Global.setUrls() with no arguments, unlike setUrls(Cocos2dxActivity), which passes
        // three URL literals.
        sendResponse("setUrls");
    }

    /**
     * Pass selected date to JS
     *
     * @param fromWhere        - from where the option is selected
     * @param selectedDateTime - selected date time
     */
    public static void sendSelectedDate(@NonNull String fromWhere, @NonNull String selectedDateTime) {
        // The date comes first and the source tag second, the reverse of this method's parameter
        // order. The date is in day/month/year form with a one-based month, as built by the
        // listener in showDatePicker.
        final String jsCode = "Global.onDateSelected('" + escapeJsString(selectedDateTime) + "', '" + escapeJsString(fromWhere) + "')";
        final Cocos2dxActivity activity = AppActivity.sActivity;
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(jsCode));
    }

    /**
     * Pause and resume are forwarded to whichever JS node Global.currentNode refers to when the GL
     * thread runs the code.
     */
    public static void onPause() {
        final String jsCode = "Global.currentNode.onBackgroundEvent();";
        callJsMethod(jsCode);
    }

    public static void onResume() {
        final String jsCode = "Global.currentNode.onForegroundEvent();";
        callJsMethod(jsCode);
    }

    /**
     * Notifies JS of the add cash response.
     */
    public static void onAddCashResp() {
        sendResponse("onAddCashResp");
    }

    public static void showLoader() {
        final String jsCode = "Global.currentNode.showLoader();";
        callJsMethod(jsCode);
    }

    public static void hideLoader() {
        final String jsCode = "Global.currentNode.hideLoader();";
        callJsMethod(jsCode);
    }

    public static void onOrientationChanged () {
        final String jsCode = "Global.currentNode.sceneManager.onOrientationDone();";
        callJsMethod(jsCode);
    }

    /**
     * Same GL-thread path as sendResponse, but the caller supplies the complete JS statement and
     * must escape any arguments itself.
     */
    private static void callJsMethod(@NonNull final String jsCode) {
        AppActivity.sActivity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(jsCode));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(AppActivity activity) {
    }

    /**
     * A null or empty id is replaced by "NA", so JS always receives a non-empty value.
     */
    public static void sendCampaignAdId(String campaignAdId) {
        if (TextUtils.isEmpty(campaignAdId)) {
            campaignAdId = "NA";
        }
        final String jsCode = "KPR.rummyBean.setAddCampaign('" + escapeJsString(campaignAdId) + "')";
        callJsMethod(jsCode);
    }

    public static void sendCleverTapId(String cleverTapId) {
        // A null id reaches JS as the text 'null', for the same reason as in sendResponse.
        final String jsCode = "KPR.rummyBean.setClevertapId('" + escapeJsString(cleverTapId) + "')";
        callJsMethod(jsCode);
    }

    public static void sendCleverTapData(String cleverTapData) {
       sendResponse("clevertapDataCallback", cleverTapData);
    }

    /**
     * The request always carries a fixed app version string and a token that is never null. It is
     * handed to the activity's version-control view model rather than sent straight to JS.
     */
    public static void getVersionControlData(AppActivity activity) {
        final AppDataRequest appDataRequest = new AppDataRequest();
        appDataRequest.setAppVersion("10.8.9.28");
        // The token is empty when there is no stored login data or the data has no token.
        // getLoginData is called up to three times here.
        if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerToken() != null) {
            appDataRequest.setPlayerToken(Preferences.getLoginData().getPlayerToken());
        } else {
            appDataRequest.setPlayerToken("");
        }
        activity.getVersionControlViewModel().setRequest(appDataRequest);
    }

    /**
     * Prefills the login form: the user name becomes blank if it was never stored, and the stored
     * password is passed only when save_password is true. The fragment is added only if none with
     * the tag login_fragment exists, so repeated calls never stack logins. The GL surface is made
     * non-focusable even when a login fragment was already present.
     */
    public static void switchToLogin(AppActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("save_password",Preferences.getBoolean("save_password",false));
        bundle.putString("user_name", blankIfNull(Preferences.getString("user_name")));
        if(Preferences.getBoolean("save_password",false)){
            bundle.putString("user_password", blankIfNull(Preferences.getString("user_password")));
        } else {
            bundle.putString("user_password", "");
        }
        LoginFragment newFragment = LoginFragment.newInstance(bundle);
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("login_fragment");
        if (fragment == null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_frame, newFragment, "login_fragment")
                    .commit();
        }
        AppActivity.setGLSurfaceViewFocusable(false);
    }

    public static void welcomePlayer(AppActivity activity) {
        activity.getWelcomePlayerViewModel().setRequest(WelcomePlayerViewModel.createWelcomePlayerRequest());
    }

    /**
     * Closes every login and registration fragment by tag. The tag login_fragment matches the one
     * used in switchToLogin. executePendingTransactions applies the queued removals immediately,
     * so they are done before focus changes and setupDrawerProfile runs.
     */
    public static void closeLoginActivity(AppActivity activity){
        activity.hideKeyboard();
        activity.closeFragment("RegisterSetPasswordFragment");
        activity.closeFragment("VerifyPlayerOtpFragment");
        activity.closeFragment("FingerprintRegistration");
        activity.closeFragment("login_fragment");
        activity.closeFragment("RegisterFragment");
        activity.closeFragments("VerifyPlayerFragment");
        activity.closeFragments("LoginWithPasswordFragment");
        activity.getSupportFragmentManager().executePendingTransactions();
        AppActivity.setGLSurfaceViewFocusable(false);
        activity.setupDrawerProfile();
    }

    public static void closeApplication(AppActivity activity) {
        activity.finish();
    }

    /**
     * Expects the date as day/month/year separated by "/". The year is parsed first, then the
     * month, then the day. On any failure (null input, fewer than three parts, or a non-numeric
     * part) the error is logged and each field not yet parsed stays -1. For example, if only the
     * month part is invalid, the year is kept while month and day stay -1.
     */
    public static void showDatePicker(AppActivity activity, final String from, String date) {
        dateReqFrom = from;
        int yyyy = -1;
        int month = -1;
        int day = -1;
        try {
            String[] stringArr = date.split("/");
            yyyy = Integer.parseInt(stringArr[2]);
            month = Integer.parseInt(stringArr[1]) - 1; //in DatePickerDialog, months are zero indexed. Hence, decrementing by 1
            day = Integer.parseInt(stringArr[0]);
        } catch (Exception e) {
            Log.e("System.err", e.getLocalizedMessage() + "\n" + "Invalid date : " + date);
        }

        // Converts the zero-based month back to one-based for JS: a pick with selectedMonth 7 and
        // selectedDay 15 sends "15/8/" followed by the year. Only a pick for "startDate" also
        // updates the startDate field.
        final DatePickerDialog.OnDateSetListener myDateListener = (view, selectedYear, selectedMonth, selectedDay) ->  {
            sendSelectedDate(from, selectedDay + "/" + (selectedMonth+1) + "/" + selectedYear);
            if ("startDate".equals(from)) {
                startDate = toLong(selectedYear, selectedMonth, selectedDay);
            }
        };

        // The lambda needs effectively final values, and yyyy, month and day are reassigned inside
        // the try block, so they are copied first.
        final int finalYyyy = yyyy;
        final int finalMonth = month;
        final int finalDay = day;
        // The picker is created on the UI thread, where Android views and dialogs must be built.
        activity.runOnUiThread(() -> activity.getFragmentProvider().provideDatePicker(finalYyyy,finalMonth,finalDay,myDateListener));
    }

    /**
     * Month is zero-based. Because only year, month and day are set on the shared calendar, the
     * result keeps the time of day left in it by earlier use.
     */
    public static long toLong(int year, int month, int date) {
        calendar.set(year, month, date);
        return calendar.getTimeInMillis();
    }


    public static void onClickLobbyMenuButton(AppActivity activity) {
        activity.openNavigationDrawer();
    }

    public static void onClickAppInboxButton(AppActivity activity) {
        activity.openAppInboxButton();
    }

    /**
     * Compares value against localized resource strings, so JS must send the label text in the
     * current locale. Any other value does nothing.
     */
    public static void onFeedbackSubmit(String value){
        if(AppActivity.getContext().getString(R.string.text_option_send_feedback).equals(value)){
            emailSupport(AppActivity.getContext());
        }
        else if(AppActivity.getContext().getString(R.string.text_option_rate_us).equals(value)){
            rateUs();
        }
    }

    /**
     * Checks whether any activity can handle the market: URI. If one can, the data is switched to
     * the web store URL and that intent is started; if not, a toast is shown instead.
     */
    private static void rateUs() {
        String appId = "com.example.cardapp";
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW);
        rateAppIntent.setData(Uri.parse("market://details?id=" + appId));
        if (rateAppIntent.resolveActivity(AppActivity.getContext().getPackageManager()) != null) {
            rateAppIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            AppActivity.getContext().startActivity(rateAppIntent);
        } else {
            String message = AppActivity.getContext().getString(R.string.error_play_store_unavailable);
            Toast.makeText(AppActivity.getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The body carries the
     * device id, brand and model for support, and the app name fills the subject's format
     * placeholder. If no app can handle the intent, nothing happens.
     */
    public static void emailSupport(@NonNull Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        String[] TO = {context.getString(R.string.text_email_support)};
        String subject = String.format((context.getString(R.string.text_email_support_subject)), (context.getString(R.string.app_name)));
        String message = "\n===== DO NOT MODIFY BELOW =====\n" +
                "Device Id: " + android_id + "\n" +
                "Device Name: " + Build.BRAND + "\n" +
                "Device Model: " + Build.MODEL + "\n" +
                "===============================";

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);

        if (emailIntent.resolveActivity(AppActivity.getContext().getPackageManager()) != null) {
            AppActivity.getContext().startActivity(Intent.createChooser(emailIntent, "Send Via"));
        }
    }

    /**
     * Builds the avatar URL from a fixed image path plus value and ".png". It then updates the
     * cached mini profile in place and pushes it to the activity on the UI thread.
     */
    public static void onAvatarSelected(AppActivity activity,String value) {
        activity.runOnUiThread(()->{
                MiniProfileResponse profile = Preferences.getMiniProfile();
                profile.avatarUrl = "https://cdn.cardsite.example/web-mobile/static-res/res/avatarImages/" + value + ".png";
                activity.setProfileData(profile);
            });
    }

    /**
     * Each call adds a new ReportProblemFragment to content_frame, with no back stack entry and no
     * check for an existing one.
     */
    public static void showReportProblemDialog(AppActivity activity, String header, String message) {
        activity.runOnUiThread(()->{
            ReportProblemFragment reportProblemFragment = ReportProblemFragment.Companion.newInstance(header,message);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_frame, reportProblemFragment, "ReportProblemFragment")
                    .commit();
        });
    }

    /**
     * Runs perform() on the caller's thread, unlike openGameRules, which switches to the UI thread
     * first.
     */
    public static void openInterfaceHelper(IFragmentProvider provider) {
        final GameInterfaceAction gameInterfaceAction = new GameInterfaceAction("Interface", provider, 7);
        gameInterfaceAction.perform();
    }

    public static void openControlsHelper(IFragmentProvider provider) {
        final GameControlAction gameInterfaceAction = new GameControlAction("Controls", provider, 7);
        gameInterfaceAction.perform();
    }

    public static void openGameRules(IFragmentProvider provider) {
        AppActivity.sActivity.runOnUiThread(() -> {
            final WebAction webAction = new WebAction(provider, "https://www.cardsite.example/mobile-pages/how-to-play-rummy-mobile-app","text_how_play");
            webAction.perform();
        });
    }

    /**
     * The drawer is closed on the calling thread. The chat page is then opened on the UI thread,
     * with the user name passed through Uri.encode so that spaces or symbols cannot break the
     * query string.
     */
    public static void openSupportChat() {
        final Cocos2dxActivity activity = AppActivity.sActivity;
        ((AppActivity)activity).closeLobbyDrawer();
        activity.runOnUiThread(() -> {
            final WebAction webAction = new WebAction(((AppActivity)activity).getFragmentProvider(),
                    "https://www.cardsite.example/chatbox?uname=" + Uri.encode(Preferences.getLoginData().getPlayerLoginInfo().getUserName()), "text_support_chat");
            webAction.perform();
        });
    }

    /**
     * The refer code is appended directly after the localized prefix with no separator. The user
     * name is formatted into the subject.
     */
    public static void shareReferCode(@NonNull AppActivity activity, @NonNull String referCode) {
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareTextMessage = activity.getString(R.string.text_refer_friend)
                + referCode;

        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.text_subject_refer_friend, Preferences.getLoginData().getPlayerLoginInfo().getUserName()));
        share.putExtra(Intent.EXTRA_TEXT, shareTextMessage);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.text_share_app_title)));
    }

    public static void writeApplicationUrls(Cocos2dxActivity activity) {
        // The string already holds three single-quoted literals separated by commas, so
        // concatenating it produces a call with three string arguments.
        String urls = "'https://www.cardsite.example/web-mobile','https://api.cardsite.example/','http://www.cardsite.example'";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("KPR.rummyBean.setScheme(" + urls +")"));
    }

    public static void setUrls(Cocos2dxActivity activity) {
        // Same three arguments as writeApplicationUrls, but sent to Global.setUrls instead of
        // KPR.rummyBean.setScheme.
        String urls = "'https://www.cardsite.example/web-mobile','https://api.cardsite.example/','http://www.cardsite.example'";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("Global.setUrls(" + urls +")"));
    }

    public static void setLoginStatus(AppActivity activity, boolean status) {
        // The boolean is concatenated as a bare true or false JS literal.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("Global.currentNode.onLogoutCallback(" + status + ")"));
    }

    public static void sendDeepLink(String url) {
        Log.d("Sam","sending link " + url);
        // Escaped so the link cannot break out of the JS string literal
        final String safeUrl = url == null ? null : url.replace("\\", "\\\\").replace("'", "\\'");
        final String jsCode = "Global.currentNode.setDeepLink('" + safeUrl + "')";
        callJsMethod(jsCode);
    }

    public static void setInboxCount(AppActivity activity, int count) {
        // The count is passed as a bare number, while newAppInboxArrivedCallback sends its count
        // as a quoted string.
        final String jsCode = "KPR.rummyBean.setInboxCount(" + count + ")";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(jsCode));
    }

    public static void onClickWithdrawal(boolean fromMatka) {
        // Reuses the JS hamburger menu handler with the item id withdrawalBank.
        final String jsCode = "Global.hamburger.onMenuItemClicked(\"withdrawalBank\");";
        callJsMethod(jsCode);
    }

    public static void openMyProfile(AppActivity activity) {
        // The toast and the profile screen are both handled on the UI thread, toast first.
        activity.runOnUiThread(()->{
            Common.showToast(AppActivity.sActivity.getString(R.string.msg_complete_your_profile));
            activity.showProfileFragment();
        });

    }

    public static void passBackPress() {
        final String jsCode = "Global.currentNode.onBackPressed()";
        callJsMethod(jsCode);
    }

    /**
     * Saves the language and a flag asking for the locale to be applied, then redraws the drawer
     * so it can reflect the change.
     */
    public static void onLanguageSelected(AppActivity activity, String lang) {
        activity.runOnUiThread(()->{
            Preferences.setLanguage(lang);
            Preferences.setApplyLocale(true);
            activity.invalidateDrawer();
        });
    }

    public static void sendFirstName(String firstName) {
        final String jsCode = "KPR.rummyBean.setFirstName('" + escapeJsString(firstName) + "');";
        callJsMethod(jsCode);
    }

    public static void sendLastName(String fetchLastName) {
        final String jsCode = "KPR.rummyBean.setLastName('" + escapeJsString(fetchLastName) + "');";
        callJsMethod(jsCode);
    }
    /**
     * Places the fragment in the container passed in rather than in content_frame. The back stack
     * entry is named by the fragment's TAG, so popping the back stack removes it.
     */
    public static void handleAutoReadOTP(AppActivity activity, FrameLayout content, String formName) {
        activity.runOnUiThread(()->{
            final AutoReadOTPFragment autoReadOTPFragment = AutoReadOTPFragment.Companion.newInstance(formName);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(content.getId(), autoReadOTPFragment, AutoReadOTPFragment.Companion.getTAG())
                    .addToBackStack(AutoReadOTPFragment.Companion.getTAG())
                    .commit();
        });
    }

    public static void otpCaptured(String otp, boolean success) {
        // success is sent as the number 1 or 0. For example, otp 1234 with success true gives
        // Global.hamburger.otpCaptured('1234', 1).
        final String methodCall = "Global.hamburger.otpCaptured('" + escapeJsString(otp) + "', " + (success ? 1 : 0) + ")";
        callJsMethod(methodCall);
    }

    public static void showSessionOutPopup(String screenPath) {
        final String methodCall = "Global.currentNode.showSessionOutPopup('" + escapeJsString(screenPath) + "')";
        callJsMethod(methodCall);
    }

    public static void newAppInboxArrivedCallback(int unreadCount) {
        Log.v("Robin",unreadCount+"");
        // The count goes through sendResponse, so JS receives it as a quoted string, for example
        // '3'.
        sendResponse("newAppInboxArrivedCallback", Integer.toString(unreadCount));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * intent is started only if a dialer app is installed.
     */
    public static void callSupport() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:000-00000000"));

        if (intent.resolveActivity(AppActivity.getContext().getPackageManager()) != null) {
            AppActivity.getContext().startActivity(intent);
        }
    }

    /**
     * Used by switchToLogin so the login bundle never holds a null user name or password.
     */
    public static String blankIfNull(String text) {
        return text!=null ? text : "";
    }
}
