// Stand-in for the Amazon Publisher Services DTB SDK (com.amazon.device.ads), which no registry serves.
// Registration keeps the app key and settings in memory; no bid is ever requested from a server.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private static DTBAdNetworkInfo adNetworkInfo;
    private static String[] mraidVersions = new String[0];
    private static MRAIDPolicy mraidPolicy;
    private static boolean geoLocation;
    private static boolean logging;
    private static DTBLogLevel logLevel;
    private static boolean testing;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) instance = new AdRegistration(appKey);
        return instance;
    }

    public static synchronized boolean isInitialized() { return instance != null; }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) { adNetworkInfo = info; }

    public static void setMRAIDSupportedVersions(String[] versions) { mraidVersions = versions.clone(); }

    public static void setMRAIDPolicy(MRAIDPolicy policy) { mraidPolicy = policy; }

    public static void useGeoLocation(boolean enable) { geoLocation = enable; }

    public static void enableLogging(boolean enable) { logging = enable; }

    public static void enableLogging(boolean enable, DTBLogLevel level) {
        logging = enable;
        logLevel = level;
    }

    public static void enableTesting(boolean enable) { testing = enable; }
}
