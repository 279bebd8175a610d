// Stand-in for the old Appboy string helpers (com.appboy.support.StringUtils), which no served Braze build still holds;
// called members only. It hands on to the served Braze helpers (com.braze.support.StringUtils).
package com.appboy.support;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrBlank(String value) {
        return com.braze.support.StringUtils.isNullOrBlank(value);
    }
}
