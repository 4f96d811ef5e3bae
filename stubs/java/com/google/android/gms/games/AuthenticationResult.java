// Stand-in for Google Play Games Services v2 (com.google.android.gms.games).
package com.google.android.gms.games;

public final class AuthenticationResult {
    /** isAuthenticated */
    public final boolean a;

    public AuthenticationResult(boolean authenticated) {
        this.a = authenticated;
    }
}
