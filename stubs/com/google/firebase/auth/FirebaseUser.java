/*
 * Stand-in for Firebase Auth's user (com.google.firebase.auth.FirebaseUser); see FirebaseAuth, which signs one in.
 */
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getEmail();

    public abstract String getUid();

    public abstract String getDisplayName();
}
