package com.oblera.knocker.android.api.subscribe;

/**
 * Reports a subscription request that could not be sent.
 */
public class KnockerClientException extends Exception {
    public KnockerClientException(String message) {
        super(message);
    }
}
