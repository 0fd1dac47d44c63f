package com.torbedor.rummy.models;

/**
 * One promo code of the bonus profile; bonusVisibility "HIDE" keeps it off the list.
 */
public class PromoCodeList {
    private String promoCode;
    private String bonusAmount;
    private String expiryDate;
    private String bonusVisibility;

    public String getPromoCode() {
        return promoCode;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBonusVisibility() {
        return bonusVisibility;
    }
}
