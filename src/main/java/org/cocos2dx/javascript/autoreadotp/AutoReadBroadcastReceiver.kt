/*
 * Receives SMS Retriever broadcasts and passes either a four-digit code or a timeout to a
 * listener. The fragment creates the receiver, sets its listener through initOTPListener and
 * registers it. onReceive reads the status from the intent extras. On SUCCESS it delivers the
 * first standalone four-digit run in the message, and on TIMEOUT it signals a timeout. Other
 * status codes and other actions are ignored.
 */
package org.cocos2dx.javascript.autoreadotp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Matcher
import java.util.regex.Pattern

class AutoReadBroadcastReceiver : BroadcastReceiver() {

    /**
     * Stays null until initOTPListener is called, and while it is null, codes and timeouts are
     * dropped.
     */
    private var otpReceiver: OTPReceiveListener? = null

    fun initOTPListener(receiver: OTPReceiveListener) {
        otpReceiver = receiver

    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    Log.d("OTP_Message", "SMS message received")

                    // Extract the 4-digit one-time code from the message
                    if (otpReceiver != null) {
                        // The \b on each side means the four digits must stand alone. In "Your
                        // code 4821." the match is "4821", but "123456" gives no match because its
                        // inner digits are not bounded. Only the first match is delivered.
                        val matcher: Matcher = Pattern.compile("\\b[0-9]{4}\\b").matcher(message)
                        if (matcher.find()) {
                            otpReceiver?.onOTPReceived(message.substring(matcher.start(), matcher.end()))
                        }
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    otpReceiver?.onOTPTimeOut()
                }
            }
        }

    }

    /**
     * onOTPReceived gets only the matched four digits, never the whole message.
     */
    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
