/*
 * Stand-in for Firebase Auth's credential (com.google.firebase.auth.AuthCredential); see FirebaseAuth.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The Google ID token the credential carries (GoogleAuthProvider), or null. */
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
