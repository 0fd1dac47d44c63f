/*
 * Holds the domain name and player token for logout, set through setters. Gson writes them under
 * the annotated names and leaves out any field still null.
 */
package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the logout call.
 */
public class LogoutRequest {

    @SerializedName("domainName")
    private String domainName;

    @SerializedName("playerToken")
    private String playerToken;

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setPlayerToken(String playerToken) {
        this.playerToken = playerToken;
    }
}
