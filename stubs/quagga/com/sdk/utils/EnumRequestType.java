/*
 * Stand-in for the quagga Aadhaar eKYC SDK's request types (quagga.com.sdk.utils.EnumRequestType), which no registry
 * serves: the one type the app starts, with the service name it passes in and reads back.
 */
package quagga.com.sdk.utils;

public enum EnumRequestType {
    OTP_EKYC;

    public String getServiceName() {
        return name();
    }
}
