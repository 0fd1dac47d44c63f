/*
 * Flat public fields that Gson serializes under their annotated names. The primitives are always
 * written, with playerId as 0 and isAddressUpdate as false when unassigned. Null strings are
 * dropped.
 */
package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the profile update. Callers assign the public fields directly.
 */
public class ProfileUpdateRequest {

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("addressLine1")
    public String addressLine1;

    /**
     * dob goes out as whatever string the caller assigns; this class applies no date format.
     */
    @SerializedName("dob")
    public String dob;

    @SerializedName("city")
    public String city;

    @SerializedName("pinCode")
    public String pinCode;

    @SerializedName("emailId")
    public String emailId;

    @SerializedName("mobileNo")
    public String mobileNo;

    @SerializedName("gender")
    public String gender;

    @SerializedName("stateCode")
    public String stateCode;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("playerId")
    public int playerId;

    @SerializedName("playerToken")
    public String playerToken;

    @SerializedName("isAddressUpdate")
    public boolean isAddressUpdate;
}
