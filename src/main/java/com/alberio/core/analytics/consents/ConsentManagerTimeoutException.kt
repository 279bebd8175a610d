/*
 * One shared marker for consent failures caused by timeouts, with no cause.
 */
package com.alberio.core.analytics.consents

object ConsentManagerTimeoutException : ConsentManagerException()
