package com.torbedor.rummy.models;

/**
 * Answer to the balance request: error code 0 with the player's wallet.
 */
public class BalanceResponse {
    private int errorCode;
    private LoginResponse.WalletBean wallet;

    public int getErrorCode() {
        return errorCode;
    }

    public LoginResponse.WalletBean getWallet() {
        return wallet;
    }
}
