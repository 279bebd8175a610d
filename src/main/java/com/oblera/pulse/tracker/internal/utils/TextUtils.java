/*
 * Null-tolerant string helpers: byte length in a given charset, emptiness, and whether a string
 * parses as a URL and ends in a slash.
 */
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

public final class TextUtils {

    private TextUtils() {
    }

    /**
     * A null string counts as 0 bytes; é counts as 2 bytes in UTF-8.
     */
    public static int getByteLength(@Nullable String string, @NonNull Charset charset) {
        return string != null ? string.getBytes(charset).length : 0;
    }

    public static boolean isEmpty(@Nullable CharSequence string) {
        return string == null || string.length() == 0;
    }

    /**
     * A string that parses as a URL but lacks a trailing slash still returns false.
     */
    public static boolean isValidBaseUrl(@NonNull String url) {
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            return false;
        }
        return url.endsWith("/");
    }
}
