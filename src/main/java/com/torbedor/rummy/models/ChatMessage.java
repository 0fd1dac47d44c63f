/*
 * Holds one chat line and can travel in a Bundle or Intent as a Parcelable. writeToParcel writes
 * sender then message, and the Parcel constructor reads them back in that same order; a new field
 * has to be added at the same position in both, or the values come back shifted.
 */
package com.torbedor.rummy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat line of the game table: who sent it and what.
 */
public class ChatMessage implements Parcelable {
    private String sender;
    private String message;

    public ChatMessage(String sender, String message) {
        this.sender = sender;
        this.message = message;
    }

    protected ChatMessage(Parcel in) {
        sender = in.readString();
        message = in.readString();
    }

    public String getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sender);
        dest.writeString(message);
    }

    /**
     * Android rebuilds the object through this public static field, which must be named CREATOR.
     */
    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
