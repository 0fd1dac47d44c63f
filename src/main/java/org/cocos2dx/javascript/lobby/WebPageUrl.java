/*
 * Holds the web page addresses used by the lobby. Each one joins a page slug to a single base
 * path, so moving the pages to another host means changing only BASE_PATH.
 */
package org.cocos2dx.javascript.lobby;

/**
 * Interface fields are implicitly public static final, and joining string constants gives
 * compile-time constants.
 */
public interface WebPageUrl {
    String BASE_PATH = "https://www.cardlobby.example/mobile-pages/";
    String HOW_TO_PLAY = BASE_PATH + "how-to-play-rummy-mobile-app";
    String PROMOTIONS = BASE_PATH + "promotions-mobile-app";
    String CASHIER_HELP = BASE_PATH + "cashier-help";
    String WITHDRAWAL_POLICY = BASE_PATH + "withdrawal-policy-mobile-app";
    String TDS_POLICY = BASE_PATH + "tds-and-gst-policy-mobile-app";
    String TNC = BASE_PATH + "terms-conditions-mobile-app";
    String PRIVACY_POLICY = BASE_PATH + "privacy-policy-mobile-app";
    String DISCLAIMER = BASE_PATH + "disclaimer-mobile-app";
    String CONTACT_US = BASE_PATH + "contact-us-mobile-app";
    String RESPONSIBLE_GAMING = BASE_PATH + "responsible-gaming";
}
