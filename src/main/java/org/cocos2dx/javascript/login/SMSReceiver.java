/*
 * Handles the SMS Retriever result broadcast. The status in the extras picks one of three listener
 * calls: the code on success, a timeout, or an error text for any other status. The listener must
 * be set before the broadcast arrives, or the broadcast is ignored.
 */
package org.cocos2dx.javascript.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and passes the message's 4-digit one-time code on.
 */
public class SMSReceiver extends BroadcastReceiver {
    /**
     * Word boundaries make it match only a standalone run of exactly four digits, so longer
     * numbers are skipped and the first such run wins. For example, "Code 4821 for 100000" gives
     * "4821".
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b[0-9]{4}\\b");
    private OTPReceiveListener otpListener;

    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                Matcher matcher = OTP_PATTERN.matcher(message);
                // A message with no four-digit run gets no callback at all, neither a code nor an
                // error.
                if (matcher.find()) {
                    otpListener.onOTPReceived(matcher.group());
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
            default:
                otpListener.onOTPReceivedError(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
                break;
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
