/*
 * Static checks that throw AssertionError when a condition fails. They are ordinary throws, so
 * unlike the assert keyword they run whether or not assertions are enabled. Equality is decided by
 * ObjectUtils.equals. The message-less forms are deprecated. The message forms use the message as
 * detail text when it is non-null and throw a bare error otherwise.
 */
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public final class AssertionUtils {

    private AssertionUtils() {
    }

    /**
     * Throws a bare AssertionError with no detail text, so a failure only shows where it happened.
     */
    @Deprecated
    public static void assertEquals(@Nullable Object expected, @Nullable Object actual) {
        if (!ObjectUtils.equals(expected, actual))
            throw new AssertionError();
    }

    @Deprecated
    public static void assertFalse(boolean value) {
        if (value)
            throw new AssertionError();
    }

    @Deprecated
    public static void assertNotEquals(@Nullable Object expected, @Nullable Object actual) {
        if (ObjectUtils.equals(expected, actual))
            throw new AssertionError();
    }

    @Deprecated
    public static void assertNotNull(@Nullable Object object) {
        if (object == null)
            throw new AssertionError();
    }

    @Deprecated
    public static void assertNull(@Nullable Object object) {
        if (object != null)
            throw new AssertionError();
    }

    @Deprecated
    public static void assertTrue(boolean value) {
        if (!value)
            throw new AssertionError();
    }

    @Deprecated
    public static void fail() {
        throw new AssertionError();
    }

    /**
     * Returns quietly on equality; only a mismatch reaches the throws below.
     */
    public static void assertEquals(@Nullable String message, @Nullable Object expected,
                                    @Nullable Object actual) {
        if (ObjectUtils.equals(expected, actual))
            return;

        // AssertionError's constructor takes an Object and turns it into a string, so passing null
        // would give the detail text "null". The null check throws a message-less error instead.
        if (message != null)
            throw new AssertionError(message);

        throw new AssertionError();
    }

    /**
     * Passes only when value is false, the reverse of assertTrue.
     */
    public static void assertFalse(@Nullable String message, boolean value) {
        if (!value)
            return;

        if (message != null)
            throw new AssertionError(message);

        throw new AssertionError();
    }

    /**
     * Throws when both arguments are equal under ObjectUtils.equals, so two nulls fail here too.
     */
    public static void assertNotEquals(@Nullable String message, @Nullable Object expected,
                                       @Nullable Object actual) {
        if (!ObjectUtils.equals(expected, actual))
            return;

        if (message != null)
            throw new AssertionError(message);

        throw new AssertionError();
    }

    /**
     * Fails only on null; any non-null object passes whatever its contents.
     */
    public static void assertNotNull(@Nullable String message, @Nullable Object object) {
        if (object != null)
            return;

        if (message != null)
            throw new AssertionError(message);

        throw new AssertionError();
    }

    public static void assertNull(@Nullable String message, @Nullable Object object) {
        if (object == null)
            return;

        if (message != null)
            throw new AssertionError(message);

        throw new AssertionError();
    }

    /**
     * Same message rule as the other checks: a null message gives an error with no detail text.
     */
    public static void assertTrue(@Nullable String message, boolean value) {
        if (value)
            return;

        if (message != null)
            throw new AssertionError(message);

        throw new AssertionError();
    }

    /**
     * Always throws; the null check keeps a null message from becoming the text "null".
     */
    public static void fail(@Nullable String message) {
        if (message != null)
            throw new AssertionError(message);

        throw new AssertionError();
    }
}
