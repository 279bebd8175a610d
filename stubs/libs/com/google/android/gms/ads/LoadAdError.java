// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// The error a failed ad load reports; the stand-in always reports ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() { return responseInfo; }
}
