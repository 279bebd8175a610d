/*
 * Defines an exception that holds another throwable in a private property, compared by data-class
 * equality.
 */
package com.alberio.login.smartlock

data class SmartLockInternalException(
    private val original: Throwable
) : Exception()
