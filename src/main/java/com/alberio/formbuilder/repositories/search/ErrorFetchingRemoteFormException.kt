/*
 * Wraps the cause of a failed remote form fetch and keeps it accessible.
 */
package com.alberio.formbuilder.repositories.search

data class ErrorFetchingRemoteFormException(val originalException: Throwable) : Exception(originalException)
