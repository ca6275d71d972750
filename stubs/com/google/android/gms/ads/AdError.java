// Stand-in for the Google Mobile Ads SDK error (not served here): only what the app calls.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Keeps only a message, while the SDK's AdError also carries a code and a domain.
     */
    public AdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
