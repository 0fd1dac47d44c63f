package com.torbedor.rummy.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.torbedor.rummy.R;
import com.torbedor.rummy.fragment.KhelCustomDialog;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;

import org.cocos2dx.javascript.KPRApp;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Helpers of the older native client: log, toasts and dialogs, view visibility, the app's
 * preference store, server dates (India time), amount formats and device facts.
 */
public final class Utils {
    private static final String TAG = "Utils";
    private static final String PREF_STORE = "TorbeDorRummyStore";
    public static boolean isGameBackEnabled = true;
    public static boolean isGalleryBackground;
    /**
     * The server clock as "yyyy/MM/dd hh:mm:ss a", as last set by the engine's clock tick.
     */
    private static String currentServerTime;

    private Utils() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void showToast(String message) {
        showToast(KPRApp.getAppContext(), message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A message with a single OK button.
     */
    public static void showErrorDialog(Activity activity, String message, FragmentManager fragmentManager) {
        if (activity == null || activity.isFinishing())
            return;
        KhelCustomDialog.newInstance(5, null, message, null, false).show(fragmentManager, "ERROR_DIALOG");
    }

    public static void showView(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }

    public static void hideViewByGone(View view) {
        if (view != null)
            view.setVisibility(View.GONE);
    }

    public static void hideViewByInvisible(View view) {
        if (view != null)
            view.setVisibility(View.INVISIBLE);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_STORE, Context.MODE_PRIVATE);
    }

    /**
     * "" when the key is not stored.
     */
    public static String getSharedPrefString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * null when the key is not stored.
     */
    public static String getSharedPrefString1(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static boolean getSharedPrefBool(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setSharedPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Kept as a JSON array, so the order is kept. null when the key is not stored.
     */
    public static ArrayList<String> getSharedPrefArray(Context context, String key) {
        String stored = prefs(context).getString(key, null);
        if (stored == null)
            return null;
        ArrayList<String> values = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++)
                values.add(array.getString(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return values;
    }

    public static void setSharedPrefArray(Context context, String key, ArrayList<String> values) {
        prefs(context).edit().putString(key, values == null ? null : new JSONArray(values).toString()).apply();
    }

    /**
     * Server dates are India time, with English month names and AM/PM.
     */
    public static SimpleDateFormat getDateFormat(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        return dateFormat;
    }

    /**
     * null when the text does not match the format.
     */
    public static Date makeDateFromString(String format, String date) {
        if (TextUtils.isEmpty(date))
            return null;
        try {
            return getDateFormat(format).parse(date);
        } catch (ParseException e) {
            log(TAG, "makeDateFromString " + e.getMessage());
            return null;
        }
    }

    /**
     * Epoch milliseconds as the engine's server clock text, "yyyy/MM/dd hh:mm:ss a".
     */
    public static String getDateFromLongServer(String millis) {
        return getDateFormat("yyyy/MM/dd hh:mm:ss a").format(new Date(Long.parseLong(millis)));
    }

    public static void setCurrentTime(String serverTime) {
        currentServerTime = serverTime;
    }

    public static int getNoOfDays(String year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(year), month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The "dd MMM yyyy  hh:mm:ss a" UTC text that CleverTapManager.castInDateObject reads; null for
     * no date.
     */
    public static String getUTCdatetimeAsStringForDate(Date date) {
        if (date == null)
            return null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy  hh:mm:ss a", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    public static String getUTCdatetimeAsString() {
        return getUTCdatetimeAsStringForDate(new Date());
    }

    /**
     * A tournament time (epoch milliseconds, possibly as "1.7E12") as date and time joined by
     * separator, e.g. "05 Mar" + " " + "07:30 PM".
     */
    public static String parseStartTimeOfTournament(String millis, String separator) {
        if (TextUtils.isEmpty(millis))
            return "";
        try {
            Date date = new Date((long) Double.parseDouble(millis));
            return getDateFormat("dd MMM").format(date) + separator + getDateFormat("hh:mm a").format(date);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /**
     * A duration in milliseconds as hours and minutes.
     */
    public static String tournamentDuration(String millis) {
        if (TextUtils.isEmpty(millis))
            return "";
        long duration = (long) Double.parseDouble(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours);
        return KPRApp.getAppContext().getString(R.string.tournament_duration_value, hours, minutes);
    }

    /**
     * The text shown when a tournament is cancelled: the refund of a paid entry fee, and the
     * closing of the table when the server removes it.
     */
    public static String getMessage(String entryFee, boolean removeTable) {
        Context context = KPRApp.getAppContext();
        String message;
        if (isPaid(entryFee))
            message = context.getString(R.string.tournament_cancelled_refund, parseEntryFee(entryFee, false));
        else
            message = context.getString(R.string.tournament_cancelled);
        if (removeTable)
            message += " " + context.getString(R.string.tournament_table_closed);
        return message;
    }

    private static boolean isPaid(String entryFee) {
        try {
            return !TextUtils.isEmpty(entryFee) && Double.parseDouble(entryFee.trim()) > 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * "Free" for no fee; otherwise the fee as a prize text, with the currency unless
     * withoutCurrency.
     */
    public static String parseEntryFee(String entryFee, boolean withoutCurrency) {
        Context context = KPRApp.getAppContext();
        if (!isPaid(entryFee))
            return context.getString(R.string.free_entry);
        String fee = parsePrize(entryFee.trim());
        return withoutCurrency ? fee : context.getString(R.string.Rs) + " " + fee;
    }

    public static String parsePrize(String prize) {
        return parsePrize(prize, '+');
    }

    /**
     * Each amount between the separators gets the comma format; other parts are kept, e.g.
     * "100000+Ticket" gives "1,00,000+Ticket".
     */
    public static String parsePrize(String prize, char separator) {
        if (TextUtils.isEmpty(prize))
            return "";
        String[] parts = prize.split(java.util.regex.Pattern.quote(String.valueOf(separator)), -1);
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0)
                formatted.append(separator);
            formatted.append(getKhelCommaFormat(parts[i].trim()));
        }
        return formatted.toString();
    }

    /**
     * Indian digit grouping, e.g. "1234567.5" gives "12,34,567.50". Text that is not a number is
     * returned as it is.
     */
    public static String getKhelCommaFormat(String amount) {
        if (TextUtils.isEmpty(amount))
            return "";
        String value = getKhelDoubleValue(amount);
        if (value == null)
            return amount;
        boolean negative = value.startsWith("-");
        if (negative)
            value = value.substring(1);
        int dot = value.indexOf('.');
        String whole = dot < 0 ? value : value.substring(0, dot);
        String fraction = dot < 0 ? "" : value.substring(dot);
        if (fraction.length() == 2)
            fraction += "0";
        StringBuilder grouped = new StringBuilder();
        int length = whole.length();
        for (int i = 0; i < length; i++) {
            int remaining = length - i - 1;
            grouped.append(whole.charAt(i));
            if (remaining == 3 || (remaining > 3 && (remaining - 3) % 2 == 0))
                grouped.append(',');
        }
        return (negative ? "-" : "") + grouped + fraction;
    }

    /**
     * An amount without a zero fraction and with at most two decimals: 100.0 gives "100", 0.5
     * gives "0.5".
     */
    public static String getKhelDoubleValue(double amount) {
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * As getKhelDoubleValue(double); null for text that is not a number.
     */
    public static String getKhelDoubleValue(String amount) {
        try {
            return getKhelDoubleValue(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    public static Spanned makeHtml(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    public static boolean isInternetOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWifiAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getAndroidID() {
        return Settings.Secure.getString(KPRApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceTYpe(Context context) {
        return context.getResources().getBoolean(R.bool.isDeviceTypeTablet) ? "Tablet" : "Mobile";
    }

    public static String getClientTYpe(Context context) {
        return "Android-Full";
    }

    /**
     * The device as the welcome request names it.
     */
    public static String getDeviceMappingType() {
        return KPRApp.getAppContext().getResources().getBoolean(R.bool.isDeviceTypeTablet) ? "TAB" : "MOBILE";
    }

    /**
     * A drawable of the app by name, or -1 when there is none.
     */
    public static int getAppIconResourceID(String iconName) {
        if (TextUtils.isEmpty(iconName))
            return -1;
        Context context = KPRApp.getAppContext();
        int id = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        return id == 0 ? -1 : id;
    }

    /**
     * For "Pool-101" and 13 cards: "13 Card Pool".
     */
    public static String getGameTypeForMixpanel(String gameType, String numOfCards) {
        if (TextUtils.isEmpty(gameType))
            return "NA";
        return numOfCards + " Card " + gameType.split("-")[0];
    }

    /**
     * For "Pool-101": "101"; "NA" when the game type has no second part.
     */
    public static String getGameSubTypeForMixpanel(String gameType, String numOfCards) {
        if (TextUtils.isEmpty(gameType) || !gameType.contains("-"))
            return "NA";
        return gameType.substring(gameType.indexOf('-') + 1);
    }

    public static String getValueFromJsonObject(JSONObject json, String key, String defaultValue) {
        return json != null && json.has(key) && !json.isNull(key) ? json.optString(key, defaultValue) : defaultValue;
    }

    public static double getDoubleValueFromJsonObject(JSONObject json, String key, double defaultValue) {
        return json != null && json.has(key) ? json.optDouble(key, defaultValue) : defaultValue;
    }

    /**
     * Whether the tournament rooms have been received.
     */
    public static boolean isGameDataAvailable(TorbeDorGameEngine engine) {
        return engine != null && engine.sGameData != null && !isListEmpty(engine.sGameData.mTournamentGameList);
    }
}
