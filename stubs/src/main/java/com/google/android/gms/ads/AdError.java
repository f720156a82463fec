// Stand-in for Google Mobile Ads (not served here): the error a failed show or load reports; it carries nothing the app reads.
package com.google.android.gms.ads;

public class AdError {

    public AdError(int code, String message, String domain) {
    }
}
