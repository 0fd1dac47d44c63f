/*
 * Stand-in for Firebase Auth's credential (com.google.firebase.auth.AuthCredential); see FirebaseAuth.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
