/*
 * Builds identifier strings of the form sdrn:domain:kind:vendor for four kinds. Also formats dates
 * as UTC timestamps with milliseconds. All formatting uses Locale.US so digits and text do not
 * change with the device locale.
 */
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ObleraUtils {

    private static final String APPLICATION_SIGNATURE = "sdrn:%s:application:%s";
    private static final String CLIENT_ID = "sdrn:%s:client:%s";
    private static final String ENVIRONMENT_ID = "sdrn:%s:environment:%s";
    private static final String USER_ID = "sdrn:%s:user:%s";

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created on that
     * thread's first get.
     */
    private static final ThreadLocal<SimpleDateFormat> TIMESTAMP_FORMAT =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    // The Z is a quoted literal, so it is right only because the zone is set to
                    // UTC on the next line. For example, a Date at epoch 0 gives
                    // 1970-01-01T00:00:00.000Z.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format;
                }
            };

    private ObleraUtils() {
    }

    @NonNull
    public static String formatApplicationSignature(@NonNull String domain, @NonNull String vendor) {
        // For example, domain a and vendor b give sdrn:a:application:b.
        return String.format(Locale.US, APPLICATION_SIGNATURE, domain, vendor);
    }

    @NonNull
    public static String formatClientId(@NonNull String domain, @NonNull String vendor) {
        return String.format(Locale.US, CLIENT_ID, domain, vendor);
    }

    @NonNull
    public static String formatDate(@NonNull Date date) {
        return TIMESTAMP_FORMAT.get().format(date);
    }

    @NonNull
    public static String formatEnvironmentId(@NonNull String domain, @NonNull String vendor) {
        return String.format(Locale.US, ENVIRONMENT_ID, domain, vendor);
    }

    @NonNull
    public static String formatUserId(@NonNull String domain, @NonNull String vendor) {
        return String.format(Locale.US, USER_ID, domain, vendor);
    }
}
