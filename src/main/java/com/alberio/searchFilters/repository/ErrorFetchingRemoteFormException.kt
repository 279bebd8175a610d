/*
 * Wraps a failure from fetching remote form data, keeping it as the cause.
 */
package com.alberio.searchFilters.repository

internal data class ErrorFetchingRemoteFormException(private val originalException: Throwable) : Exception(originalException)
