package com.alberio.core.android.extensions

/** Reported by tryRequestFocus when the view refused the focus request with an IllegalStateException. */
class RequestFocusException : IllegalStateException("The view could not take the focus")
