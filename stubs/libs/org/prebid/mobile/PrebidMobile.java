// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
// Settings are kept in memory; initialisation reports FAILED, since this build has no bidding server.
package org.prebid.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.api.data.InitializationStatus;

public final class PrebidMobile {
    public enum LogLevel { NONE, DEBUG, WARN, ERROR }

    private static String accountId;
    private static boolean pbsDebug;
    private static LogLevel logLevel = LogLevel.NONE;

    private PrebidMobile() {}

    public static boolean isSdkInitialized() { return false; }

    public static void setPrebidServerAccountId(String id) { accountId = id; }

    public static void checkGoogleMobileAdsCompatibility(String version) {}

    public static void setPbsDebug(boolean enable) { pbsDebug = enable; }

    public static void setLogLevel(LogLevel level) { logLevel = level; }

    public static void initializeSdk(Context context, String serverUrl, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(InitializationStatus.FAILED));
    }
}
