// Stand-in for Firebase's InstanceIdResult.
package com.google.firebase.iid;

/**
 * Lacks getId, unlike the Firebase interface.
 */
public final class InstanceIdResult {
    public final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
