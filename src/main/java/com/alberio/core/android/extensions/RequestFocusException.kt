package com.alberio.core.android.extensions

/**
 * Reported when a view's requestFocus fails with an IllegalStateException.
 */
class RequestFocusException : IllegalStateException("requestFocus failed")
