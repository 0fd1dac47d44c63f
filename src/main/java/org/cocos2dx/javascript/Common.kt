/*
 * Shared helpers for an app that hosts a Cocos2d-x game: input checks, device and network queries,
 * image loading for uploads, error text lookup, dialogs, the update-APK file location and small
 * formatting tools. Nearly every helper reaches the platform through KPRApp.application, so none
 * can run before that application object is available. State names and codes come from
 * Preferences.getStateCodes(), a map from code to name that is searched in both directions. Image
 * uploads go through validateFileType, then getCompressed, which calls decodeImageFromFiles to
 * read each chosen Uri twice, first for its size and then for the downsampled pixels.
 */
package org.cocos2dx.javascript

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.torbedor.rummy.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.profile.kyc.KYCMessageDialog
import org.cocos2dx.lib.Cocos2dxHelper

object Common {
    const val DATEFORMAT_TO_APP = "dd MMM yyyy  hh:mm:ss a"
    const val DATEFORMAT_APPSFLYER = "yyyy-MM-dd HH:mm:ss"
    /**
     * matches() is used with this pattern, so the whole input must be exactly ten digits;
     * "98765432101" or "+919876543210" fail.
     */
    private val MOBILE_REGEX = Pattern.compile("[0-9]{10}")
    /**
     * Used with find(), so this text may appear anywhere in the link, in any letter case.
     */
    private val DEEPLINK_REGEX: Pattern =
        Pattern.compile("torbedor://kheldeeplink", Pattern.CASE_INSENSITIVE)
    private val validFileExtensions = arrayOf("jpg", "png", "jpeg")

    @JvmStatic
    fun getStateCode(state: String?): String? {
        // Reverse lookup: the map is keyed by code, so each entry's value (the name) is compared,
        // ignoring case, and the first matching key is returned; null if nothing matches or state
        // is null.
        val stateCodes = Preferences.getStateCodes()
        for (key in stateCodes.keys) {
            if (stateCodes[key].equals(state, ignoreCase = true)) {
                return key
            }
        }
        return null
    }

    fun getState(stateCode: String?): CharSequence? {
        // Forward lookup done by scanning the keys so the code can match ignoring case; returns
        // null when nothing matches.
        val stateCodes = Preferences.getStateCodes()
        for (key in stateCodes.keys) {
            if (key.equals(stateCode, ignoreCase = true)) {
                return stateCodes[key]
            }
        }
        return null
    }

    fun isNumber(input: String?): Boolean {
        return if (input == null) false else MOBILE_REGEX.matcher(input)
            .matches()
    }

    @JvmStatic
    fun isEmail(input: String?): Boolean {
        return if (input == null) false else Patterns.EMAIL_ADDRESS.matcher(input)
            .matches()
    }

    @JvmStatic
    fun toBool(s: String?): Boolean {
        // Only an exact, case-sensitive "Y" gives true; null, "y" or "N" give false.
        return TextUtils.equals("Y", s)
    }

    @JvmStatic
    fun androidId(): String {
        return androidId
    }

    @JvmStatic
    val androidId: String
            @SuppressLint("HardwareIds") get() = Settings.Secure.getString(
            KPRApp.application.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

    fun getDateFormat(dateFormat: String?): SimpleDateFormat {
        // Each call builds a new formatter, so callers never share one instance across threads.
        val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        // Dates are always read and written in Indian Standard Time, whatever the device's own
        // zone is.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"))
        return sdf
    }

    @JvmStatic
    val deviceType: String
        get() {
            // The isTablet boolean resource, picked by resource qualifiers, decides between "TAB"
            // and "MOBILE".
            return if (KPRApp.application.getResources()
                    .getBoolean(R.bool.isTablet)
            ) "TAB" else "MOBILE"
        }

    val carrier: String
        @SuppressLint("MissingPermission") get() {
            val manager =
                KPRApp.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return manager.getNetworkOperatorName()
        }

    val isWifiAvailable: Boolean
        get() {
            val manager =
                KPRApp.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives false, and so does mobile data; only a Wi-Fi connection
            // gives true.
            val activeNetwork = manager.getActiveNetworkInfo()
            return if (activeNetwork != null) {
                val networkType = activeNetwork.getType()
                networkType == ConnectivityManager.TYPE_WIFI
            } else {
                false
            }
        }

    @JvmStatic
    fun isDeepLink(data: Uri?): Boolean {
        return if (data == null) false else DEEPLINK_REGEX.matcher(data.toString()).find()
    }

    @JvmStatic
    fun showToast(message: String?) {
        Toast.makeText(KPRApp.application.getApplicationContext(), message, Toast.LENGTH_LONG)
            .show()
    }

    fun validateFileType(uri: Uri?): Boolean {
        // A null name or a name without a usable extension ends in false: getNameFromURI gives ""
        // for a null Uri, and "" matches no allowed extension.
        val extension = getFileExtension(getNameFromURI(uri)) ?: return false
        for (e in validFileExtensions) {
            if (extension.equals(e, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun getFileExtension(fileName: String?): String? {
        if (fileName == null) {
            return null
        }
        // Takes the text after the last dot: "photo.JPG" gives "JPG" and "a.tar.gz" gives "gz". A
        // name with no dot, or whose only dot is the first character such as ".hidden", gives "".
        return if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) fileName.substring(
            fileName.lastIndexOf(".") + 1
        ) else ""
    }

    fun getNameFromURI(contentURI: Uri?): String? {
        if (contentURI != null) {
            try {
                val returnCursor = KPRApp.application.getContentResolver().query(
                    contentURI, null, null, null, null
                )
                // Without a cursor the Uri path stands in for the name; otherwise the first row's
                // display name is read, and use() closes the cursor.
                return if (returnCursor == null) contentURI.path else returnCursor.use {
                    it.moveToFirst()
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    it.getString(nameIndex)
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    @SuppressLint("Range")
    @Throws(IOException::class)
    fun getCompressed(uri: Uri): ByteArray {
        val bm = decodeImageFromFiles(uri)
        val stream = ByteArrayOutputStream()
        // Byte count is the decoded pixel memory, not the file size. At the default 4 bytes per
        // pixel, a 2000x1500 bitmap holds 12,000,000 bytes and is saved at quality 80; smaller
        // bitmaps keep quality 100.
        if (bm.getByteCount() > 1000000) {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        } else {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }
        return stream.toByteArray()
    }

    private const val IMAGE_WIDTH: Int = 1024
    private const val IMAGE_HEIGHT: Int = 768

    @Throws(IOException::class)
    private fun decodeImageFromFiles(uri: Uri): Bitmap {
        val options = BitmapFactory.Options()
        // This first pass reads only the width and height, with no pixels; the stream is closed,
        // and a fresh one is opened for the real decode.
        options.inJustDecodeBounds = true

        KPRApp.application
            .getApplicationContext().getContentResolver().openInputStream(uri).use {
                BitmapFactory.decodeStream(it, null, options)
            }

        // Double the sample size while the halved image still covers the target size
        var scale = 1
        while (true) {
            // Example: a 4000x3000 image gives scale 2, because 4000/2/2 = 1000 is below 1024. It
            // is decoded at 2000x1500, so neither side drops below 1024x768 unless the source
            // already did.
            if (options.outWidth / scale / 2 < IMAGE_WIDTH || options.outHeight / scale / 2 < IMAGE_HEIGHT) break
            scale *= 2
        }

        val options2 = BitmapFactory.Options()
        options2.inSampleSize = scale
        return KPRApp.application
            .getApplicationContext().getContentResolver().openInputStream(uri).use {
                BitmapFactory.decodeStream(it, null, options2)
            }!!
    }

    @JvmStatic
    fun getResponseMessageFromCode(
        errorCode: Int,
        docName: String?,
        defaultMessage: String,
        quantity: Int
    ): String {
        val context = KPRApp.application.getApplicationContext()

        // Known codes map to fixed localized strings, and some take the document name. Code 7305
        // also uses quantity for plural wording, and any other code falls back to the caller's
        // message, or to a generic message when that is empty.
        return when (errorCode) {
            7301 -> context.getString(R.string.err_7301, docName)
            7302 -> context.getString(R.string.err_7302)
            7303 -> context.getString(R.string.err_7303, docName)
            7304 -> context.getString(R.string.err_7304, docName)
            7305 -> context.getResources()
                .getQuantityString(R.plurals.err_7305, quantity, docName)

            7306 -> context.getString(R.string.err_7306)
            7307 -> context.getString(R.string.err_7307)
            7308 -> context.getString(R.string.err_7308)
            7309 -> context.getString(R.string.err_7309)
            7310 -> context.getString(R.string.err_7310)
            else -> if (TextUtils.isEmpty(defaultMessage)
            ) context.getString(R.string.ekyc_default_error_msg) else defaultMessage
        }
    }

    @JvmStatic
    fun showErrorMessage(titleId: Int, errorMessage: String, fragment: Fragment) {
        val dialog = KYCMessageDialog(fragment.requireActivity())
        dialog.setTitle(fragment.getString(titleId))
        dialog.setMessage(errorMessage)
        // Closing only dismisses the dialog, and it cannot be cancelled by back press or an
        // outside tap.
        dialog.setCloseIconClick({ })
        dialog.setCancelable(false)
        dialog.show()
    }

    @JvmStatic
    fun setFullscreen(window: Window) {
        window.getDecorView().setSystemUiVisibility(this.fullscreenFlag)
    }

    private val fullscreenFlag: Int
        get() = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    @JvmStatic
    fun showApiErrorDialog(
        context: Context,
        message: String,
        retry: DialogInterface.OnClickListener,
        cancel: DialogInterface.OnClickListener
    ) {
        KprAlertDialog.Builder(context).setTitle(R.string.text_conn_err_title).setMessage(message)
            .setPositiveButton(R.string.btn_retry, retry)
            .setNegativeButton(R.string.text_cancel, cancel).create().show()
    }

    @JvmStatic
    fun shouldShowUpdatePrompt(): Boolean {
        // 24*60*60*1000 = 86,400,000 ms, so the prompt returns once a full day has passed since
        // the stored prompt time.
        return System.currentTimeMillis() >= Preferences.getUpdatePromptTime() + (24 * 60 * 60 * 1000)
    }

    const val MIME_TYPE_APK: String = "application/vnd.android.package-archive"
    private const val DIRECTORY_NAME = "TorbeDorRummy_Images"

    @JvmStatic
    fun getUpdateFilePath(context: Context): String {
        // The APK lives in the app's external files directory and is named after the app_name
        // string, so getUpdateFilePathUri and delUpdateFile both point at the same file.
        return File(
            context.getExternalFilesDir(""),
            getUpdateFileName(context)
        ).getPath()
    }

    @JvmStatic
    fun getUpdateFileName(context: Context): String {
        return context.getString(R.string.app_name) + ".apk"
    }

    @JvmStatic
    fun getUpdateFilePathUri(context: Context, isXiaomi: Boolean): Uri {
        val path = getUpdateFilePath(context)
        // The file is shared through a FileProvider content Uri, so the authority string must
        // match the provider declared for the app.
        return FileProvider.getUriForFile(context, "com.torbedor.rummy.provider", File(path))
    }

    @JvmStatic
    fun delUpdateFile(context: Context) {
        val file = File(getUpdateFilePath(context))
        if (file.exists()) {
            file.delete()
        }
    }

    @JvmStatic
    fun emailIntent(address: String?, subject: String?, body: String?, cc: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(address))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // CC is added only when given; the rfc822 type narrows the chooser to email apps.
        if (cc != null) intent.putExtra(Intent.EXTRA_CC, arrayOf(cc))
        intent.setType("message/rfc822")
        return intent
    }

    @JvmStatic
    val languageRes: Resources
        get() {
            val resources =
                Cocos2dxHelper.getActivity().getResources()
            val config = resources.getConfiguration()
            val localeCode = LocaleHelper.getLocaleCode(LocaleHelper.getLanguage())
            // Changes the configuration of the game activity's shared Resources, so later string
            // lookups on that activity also use the chosen language, not just the returned object.
            config.setLocale(Locale(localeCode))
            resources.updateConfiguration(config, null)
            return resources
        }

    @JvmStatic
    fun timeString(time: Int): String {
        val seconds = time % 60
        // Hours are dropped: 3725 seconds gives 62 minutes, then 62 % 60 = 2, so the result is
        // "02:05".
        val minutes = (time / 60) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun toString(b: Boolean): String {
        return if (b) "Y" else "F"
    }
}
