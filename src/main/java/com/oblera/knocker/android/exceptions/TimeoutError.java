package com.oblera.knocker.android.exceptions;

/**
 * Handed to the caller when a request still fails after its last retry; the cause is the last
 * failure.
 */
public class TimeoutError extends Exception {
    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
