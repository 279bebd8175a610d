/*
 * Wraps any non-timeout consent-manager failure and keeps it as the cause.
 */
package com.alberio.core.analytics.consents

class ConsentManagerGenericException(originalException: Throwable) :
    ConsentManagerException(originalException)
