/*
 * Gson model of the profile reply, read and written through public fields with no getters or
 * logic. It nests the personal details, a pending current address and a permanent address, next to
 * the KYC status, code, message and type and the count of address-proof images. The two address
 * classes name the street differently, addressLine1 versus address, so code that copies one into
 * the other must map that field by hand.
 */
package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Player profile reply (profile fetch and update). Callers read and write the public fields
 * directly; the profile screen binds them.
 */
public class Profile {

    /**
     * Primitive, so an absent errorCode reads as 0. This class does not extend Response, so code
     * that takes a Response cannot accept it.
     */
    @Expose
    @SerializedName("errorCode")
    public int errorCode;

    @Expose
    @SerializedName("respMsg")
    public String respMsg;

    @Expose
    @SerializedName("playerInfoBean")
    public PlayerInfo playerInfoBean;

    /**
     * "VERIFIED", "UPLOADED" or another status of the KYC.
     */
    @Expose
    @SerializedName("kycStatus")
    public String kycStatus;

    /**
     * Numeric partner of kycStatus, 0 when absent; nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("kycStatusCode")
    public int kycStatusCode;

    @Expose
    @SerializedName("kycMessage")
    public String kycMessage;

    /**
     * The address change awaiting review, if any.
     */
    @Expose
    @SerializedName("newCurrentAddress")
    public Address newCurrentAddress;

    @Expose
    @SerializedName("permanentAddress")
    public PermanentAddress permanentAddress;

    /**
     * Plain int, 0 when the key is missing.
     */
    @Expose
    @SerializedName("addressProofImgCount")
    public int addressProofImgCount;

    @Expose
    @SerializedName("kycType")
    public String kycType;

    @Expose
    @SerializedName("uploadedKycDocType")
    public String uploadedKycDocType;

    /**
     * Email and phone flags are "Y" when verified; address and taxation ID take "VERIFIED".
     */
    public static class PlayerInfo {

        @Expose
        @SerializedName("gender")
        public String gender;

        @Expose
        @SerializedName("firstName")
        public String firstName;

        @Expose
        @SerializedName("lastName")
        public String lastName;

        @Expose
        @SerializedName("dob")
        public String dob;

        @Expose
        @SerializedName("addressLine1")
        public String addressLine1;

        @Expose
        @SerializedName("city")
        public String city;

        @Expose
        @SerializedName("state")
        public String state;

        /**
         * The key here is pinCode, while Player uses pincode, so the two models read different
         * JSON spellings.
         */
        @Expose
        @SerializedName("pinCode")
        public String pinCode;

        @Expose
        @SerializedName("emailId")
        public String emailId;

        @Expose
        @SerializedName("mobileNo")
        public String mobileNo;

        @Expose
        @SerializedName("countryCode")
        public String countryCode;

        @Expose
        @SerializedName("emailVerified")
        public String emailVerified;

        @Expose
        @SerializedName("phoneVerified")
        public String phoneVerified;

        @Expose
        @SerializedName("addressVerified")
        public String addressVerified;

        @Expose
        @SerializedName("taxationIdVerified")
        public String taxationIdVerified;
    }

    /**
     * Four fields like the address part of PlayerInfo; newCurrentAddress stays null when the reply
     * lacks it.
     */
    public static class Address {

        @Expose
        @SerializedName("addressLine1")
        public String addressLine1;

        @Expose
        @SerializedName("city")
        public String city;

        @Expose
        @SerializedName("state")
        public String state;

        @Expose
        @SerializedName("pinCode")
        public String pinCode;
    }

    public static class PermanentAddress {

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("city")
        public String city;

        @Expose
        @SerializedName("pinCode")
        public String pinCode;

        @Expose
        @SerializedName("state")
        public String state;
    }
}
