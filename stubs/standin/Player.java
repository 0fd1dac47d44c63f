/*
 * Stand-in for a player account of the game's back end (part of standin.WebServer, which stands in for its HTTP
 * servers). The non-transient fields carry the JSON names of org.cocos2dx.javascript.webapi.model.response.Player, so
 * Gson writes them as the login answers' "playerLoginInfo", with canUserAddCash() computed from the profile; the
 * transient ones are what the server alone keeps.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Player {
    public int playerId;
    public int aliasId = 1;
    public int domainId = 1;
    public String userName;
    public String rummyNickName;
    public String avatarPath = "avatar1";
    /** "Y" while the player has no password of their own (registered by OTP or a social login). */
    public String autoPassword = "N";
    public String referFriendCode;
    public String emailId = "";
    public String mobileNo = "";
    public String firstName = "";
    public String lastName = "";
    public String gender = "";
    public String dob = "";
    public String addressLine1 = "";
    public String city = "";
    /** The state's name; the profile calls send its code. */
    public String state = "";
    public String country = "India";
    public String pincode = "";
    public String playerStatus = "ACTIVE";
    public String registrationDate;
    public String firstLoginDate;
    public String lastLoginDate;
    public String emailVerified = "N";
    public String phoneVerified = "N";
    public String addressVerified = "PENDING";
    public String taxationIdVerified = "PENDING";
    public String ageVerified = "PENDING";
    public String kycStatus = "PENDING";
    public Wallet wallet = new Wallet();

    /** Salted as the app salts it before sending (LoginViewModel.md5(password, false)); null without one. */
    public transient String passwordHash;
    public transient String socialId;
    public transient String cleverTapId;
    public transient String countryCode = "IN";
    public transient String currentTier = "bronze";
    /** An address change waiting for review (addressLine1, city, state, pinCode), or null. */
    public transient Map<String, String> newCurrentAddress;
    /** Uploaded KYC documents: docType to the file's bytes ("SELFIE", "PAN_CARD", "AADHAR_CARD", ...). */
    public transient Map<String, byte[]> documents = new LinkedHashMap<>();
    /** Whether the back end verifies this player's KYC documents itself (eKYC); if not, they are reviewed by hand. */
    public transient boolean eKycEnabled = true;
    /** The mobile number and email the player last asked a profile verification code for. */
    public transient String pendingMobile;
    public transient String pendingEmail;
    /** The older client's bonus profile: promoCode, bonusAmount, expiryDate, bonusVisibility ("HIDE" keeps it off). */
    public transient List<Map<String, String>> promoCodes = new ArrayList<>();
    /** The Aadhaar number the player asked a verification for (the older client's address check). */
    public transient String pendingAadhaar;

    /** Whether the profile has a name and a state, as the deposit check asks (the login answers' canUserAddCash). */
    public boolean canUserAddCash() {
        return !firstName.isEmpty() && !state.isEmpty();
    }

    public static class Wallet {
        public double cashBalance;
        public double practiceBalance;
    }
}
