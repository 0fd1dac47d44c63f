/*
 * Gson model of the logged-in player's account: ids, names, contact and address details,
 * registration and login dates kept as strings, verification flags and a nested wallet. Most
 * fields are fixed after parsing. Setters exist only for the nickname, the password flag, the
 * address line, city, state and pincode, and the verification and KYC fields, so local updates
 * edit this object in place. isEmailVerified and isPhoneVerified turn their string flags into
 * booleans. The address, taxation ID, age and KYC fields stay raw strings for callers to compare.
 */
package org.cocos2dx.javascript.webapi.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in player (LoginData.playerLoginInfo). Verification fields hold strings: "Y" for the
 * email and phone flags, "PENDING", "UPLOADED" or "VERIFIED" for the KYC ones.
 */
public class Player {

    /**
     * Primitive int: a reply without playerId leaves 0, and the same holds for aliasId and
     * domainId below.
     */
    @Expose
    @SerializedName("playerId")
    private int playerId;

    @Expose
    @SerializedName("aliasId")
    private int aliasId;

    @Expose
    @SerializedName("domainId")
    private int domainId;

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("rummyNickName")
    private String rummyNickName;

    @Expose
    @SerializedName("avatarPath")
    private String avatarPath;

    /**
     * "Y" when the password was generated for the player, "N" once the player has set one.
     */
    @Expose
    @SerializedName("autoPassword")
    private String autoPassword;

    /**
     * Primitive boolean, so an absent key means false; it is read through canUserAddCash() rather
     * than an is-getter.
     */
    @Expose
    @SerializedName("canUserAddCash")
    private boolean canUserAddCash;

    @Expose
    @SerializedName("referFriendCode")
    private String referFriendCode;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("gender")
    private String gender;

    /**
     * Date of birth as the raw string from the reply; nothing here parses or checks its format.
     */
    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("pincode")
    private String pincode;

    @Expose
    @SerializedName("playerStatus")
    private String playerStatus;

    @Expose
    @SerializedName("registrationIp")
    private String registrationIp;

    @Expose
    @SerializedName("registrationDevice")
    private String registrationDevice;

    /**
     * Dates stay exactly as sent; no method in this class parses or compares them.
     */
    @Expose
    @SerializedName("registrationDate")
    private String registrationDate;

    @Expose
    @SerializedName("firstLoginDate")
    private String firstLoginDate;

    @Expose
    @SerializedName("lastLoginDate")
    private String lastLoginDate;

    @Expose
    @SerializedName("firstDepositDate")
    private String firstDepositDate;

    /**
     * A string, not a number, so callers must parse it before doing arithmetic.
     */
    @Expose
    @SerializedName("firstDepositAmount")
    private String firstDepositAmount;

    @Expose
    @SerializedName("olaPlayer")
    private String olaPlayer;

    @Expose
    @SerializedName("emailVerified")
    private String emailVerified;

    @Expose
    @SerializedName("phoneVerified")
    private String phoneVerified;

    /**
     * Unlike email and phone, no boolean helper reads this flag; callers compare the string
     * themselves.
     */
    @Expose
    @SerializedName("addressVerified")
    private String addressVerified;

    @Expose
    @SerializedName("taxationIdVerified")
    private String taxationIdVerified;

    @Expose
    @SerializedName("ageVerified")
    private String ageVerified;

    /**
     * Raw status string; setKycStatus overwrites it on this instance, so every holder of the same
     * reference sees the new value.
     */
    @Expose
    @SerializedName("kycStatus")
    private String kycStatus;

    /**
     * Null when the reply has no wallet key, and getWallet returns it as is, so callers must check
     * it before reading balances.
     */
    @Expose
    @SerializedName("wallet")
    private Wallet wallet;

    public int getPlayerId() {
        return playerId;
    }

    public int getAliasId() {
        return aliasId;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRummyNickName() {
        return rummyNickName;
    }

    /**
     * Only this in-memory object changes.
     */
    public void setRummyNickName(String rummyNickName) {
        this.rummyNickName = rummyNickName;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getAutoPassword() {
        return autoPassword;
    }

    /**
     * Lets a caller move the flag from "Y" to "N" once the player sets a password.
     */
    public void setAutoPassword(String autoPassword) {
        this.autoPassword = autoPassword;
    }

    /**
     * Returns the parsed value, false when the key was absent.
     */
    public boolean canUserAddCash() {
        return canUserAddCash;
    }

    public String getReferFriendCode() {
        return referFriendCode;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPlayerStatus() {
        return playerStatus;
    }

    public String getRegistrationIp() {
        return registrationIp;
    }

    public String getRegistrationDevice() {
        return registrationDevice;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getFirstLoginDate() {
        return firstLoginDate;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getFirstDepositDate() {
        return firstDepositDate;
    }

    public String getFirstDepositAmount() {
        return firstDepositAmount;
    }

    public String getOlaPlayer() {
        return olaPlayer;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * True only for "Y".
     */
    public boolean isEmailVerified() {
        // TextUtils.equals is null-safe, so a missing flag gives false. The match is
        // case-sensitive, so "y" or "YES" also give false.
        return TextUtils.equals("Y", emailVerified);
    }

    public String getPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(String phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    /**
     * True only for "Y".
     */
    public boolean isPhoneVerified() {
        // Same null-safe, case-sensitive check as for email: "N", null or "" all give false.
        return TextUtils.equals("Y", phoneVerified);
    }

    public String getAddressVerified() {
        return addressVerified;
    }

    public void setAddressVerified(String addressVerified) {
        this.addressVerified = addressVerified;
    }

    public String getTaxationIdVerified() {
        return taxationIdVerified;
    }

    public void setTaxationIdVerified(String taxationIdVerified) {
        this.taxationIdVerified = taxationIdVerified;
    }

    public String getAgeVerified() {
        return ageVerified;
    }

    public void setAgeVerified(String ageVerified) {
        this.ageVerified = ageVerified;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public Wallet getWallet() {
        return wallet;
    }

    /**
     * The player's balances.
     */
    public static class Wallet {

        /**
         * Doubles, so a missing balance reads as 0.0; no rounding happens here, and Wallet has no
         * setters.
         */
        @Expose
        @SerializedName("cashBalance")
        private double cashBalance;

        @Expose
        @SerializedName("practiceBalance")
        private double practiceBalance;

        public double getCashBalance() {
            return cashBalance;
        }

        public double getPracticeBalance() {
            return practiceBalance;
        }
    }
}
