/*
 * Gson model for the reply to an OTP send request. It carries the verification code, resend timer,
 * counter, error code and message, and exposes the last two through the Response overrides so that
 * shared response handling can read them.
 */
package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOtpData extends Response {

    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;

    @Expose
    @SerializedName("otpResendTimer")
    private int otpResendTimer;

    @Expose
    @SerializedName("otpCounter")
    private int otpCounter;

    /**
     * Stored as a primitive, so a reply without an errorCode key leaves it at 0.
     */
    @Expose
    @SerializedName("errorCode")
    private int errorCode;


    @Expose
    @SerializedName("respMsg")
    private String respMsg;

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public int getOtpResendTimer() {
        return otpResendTimer;
    }

    public void setOtpResendTimer(int otpResendTimer) {
        this.otpResendTimer = otpResendTimer;
    }

    public int getOtpCounter() {
        return otpCounter;
    }

    public void setOtpCounter(int otpCounter) {
        this.otpCounter = otpCounter;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Takes an Integer that is unboxed into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
