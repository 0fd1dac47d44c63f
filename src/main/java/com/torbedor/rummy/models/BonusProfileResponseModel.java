package com.torbedor.rummy.models;

import java.util.List;

/**
 * Answer to the bonus profile request: error code "0" with the player's promo codes.
 */
public class BonusProfileResponseModel {
    private String errorCode;
    private String respMsg;
    private List<PromoCodeList> promoCodeList;

    public String getErrorCode() {
        return errorCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<PromoCodeList> getPromoCodeList() {
        return promoCodeList;
    }
}
