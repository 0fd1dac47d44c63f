/*
 * Gson builds the nested structure from the login JSON: the token and profile at the top, the
 * player fields inside the profile and a wallet inside that. Nearly every profile value, dates and
 * verification flags included, is a string, while the id and the balances use boxed types that
 * stay null when the JSON lacks them. Setters exist only for the last login date, first deposit
 * date, address state and wallet, so those are the parts that can be changed in a stored copy.
 */
package com.torbedor.rummy.models;

/**
 * The login answer kept in the preferences (TorbeDorGameEngine.getsLoginResponse): the player's
 * token, profile and wallet. Read and written with Gson under these field names.
 */
public class LoginResponse {
    private String playerToken;
    private PlayerLoginInfo playerLoginInfo;

    public String getPlayerToken() {
        return playerToken;
    }

    public PlayerLoginInfo getPlayerLoginInfo() {
        return playerLoginInfo;
    }

    /**
     * Address-proof states, stored by name in PlayerLoginInfo.addressVerified.
     */
    public enum VerificationStatus {
        UPLOADED, VERIFIED
    }

    /**
     * Profile block; addressVerified has a setter but no getter in this class.
     */
    public static class PlayerLoginInfo {
        /**
         * Boxed, so a profile without an id gives null, and unboxing it to int throws.
         */
        private Integer playerId;
        private String userName;
        private String emailId;
        private String mobileNo;
        private String firstName;
        private String lastName;
        private String gender;
        private String dob;
        private String state;
        private String city;
        private String country;
        private String pinCode;
        private String registrationDate;
        private String registrationIp;
        private String regDevice;
        private String playerStatus;
        private String playerType;
        private String olaPlayer;
        private String firstLoginDate;
        private String lastLoginDate;
        private String firstDepositDate;
        private String emailVerified;
        private String phoneVerified;
        /**
         * Holds a VerificationStatus name such as "UPLOADED" when written through
         * setAddressVerified.
         */
        private String addressVerified;
        /**
         * Same WalletBean type that BalanceResponse returns, so a fresh balance answer can replace
         * it whole through setWalletBean.
         */
        private WalletBean walletBean;

        public Integer getPlayerId() {
            return playerId;
        }

        public String getUserName() {
            return userName;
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

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getRegistrationIp() {
            return registrationIp;
        }

        public String getRegDevice() {
            return regDevice;
        }

        public String getPlayerStatus() {
            return playerStatus;
        }

        public String getPlayerType() {
            return playerType;
        }

        public String getOlaPlayer() {
            return olaPlayer;
        }

        public String getFirstLoginDate() {
            return firstLoginDate;
        }

        public String getLastLoginDate() {
            return lastLoginDate;
        }

        public void setLastLoginDate(String lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public String getFirstDepositDate() {
            return firstDepositDate;
        }

        public void setFirstDepositDate(String firstDepositDate) {
            this.firstDepositDate = firstDepositDate;
        }

        public String getEmailVerified() {
            return emailVerified;
        }

        public String getPhoneVerified() {
            return phoneVerified;
        }

        public void setAddressVerified(String addressVerified) {
            this.addressVerified = addressVerified;
        }

        public WalletBean getWalletBean() {
            return walletBean;
        }

        public void setWalletBean(WalletBean walletBean) {
            this.walletBean = walletBean;
        }
    }

    /**
     * Wallet values shared with the balance answer; pendingBonusBal can be set but has no getter
     * here.
     */
    public static class WalletBean {
        /**
         * Double rather than double, so a missing balance is null instead of 0.0 and arithmetic
         * that unboxes it throws.
         */
        private Double cashBalance;
        private Double practiceBalance;
        private Double pendingBonusBal;

        public Double getCashBalance() {
            return cashBalance;
        }

        public void setCashBalance(Double cashBalance) {
            this.cashBalance = cashBalance;
        }

        public Double getPracticeBalance() {
            return practiceBalance;
        }

        public void setPracticeBalance(Double practiceBalance) {
            this.practiceBalance = practiceBalance;
        }

        public void setPendingBonusBal(Double pendingBonusBal) {
            this.pendingBonusBal = pendingBonusBal;
        }
    }
}
