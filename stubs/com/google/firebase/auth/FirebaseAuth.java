/*
 * Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), which no registry here serves. No sign-in
 * service runs: signInWithCredential signs in the Google account whose ID token the credential carries, read from
 * the token's claims (uid: "sub", email, display name: "name"), when Google issued it ("iss") and it has not expired;
 * any other credential fails. The signed-in user stays until signOut.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims = googleClaims(credential.idToken);
        if (claims == null) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        currentUser = new FirebaseUser() {
            @Override
            public String getEmail() {
                return claims.optString("email");
            }

            @Override
            public String getUid() {
                return claims.optString("sub");
            }

            @Override
            public String getDisplayName() {
                return claims.optString("name", null);
            }
        };
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** The claims of a Google ID token (header.claims.signature, base64url) that Google issued and that has not expired, or null. */
    private static JSONObject googleClaims(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3) return null;
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            boolean google = Arrays.asList("accounts.google.com", "https://accounts.google.com").contains(claims.optString("iss"));
            return google && !claims.optString("sub").isEmpty() && claims.optLong("exp") * 1000 > System.currentTimeMillis() ? claims : null;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
