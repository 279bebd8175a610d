package com.oblera.knocker.android.exceptions;

/**
 * Thrown when a push message lacks the ids that make it a Knocker notification.
 */
public class NonValidNotificationException extends RuntimeException {
}
