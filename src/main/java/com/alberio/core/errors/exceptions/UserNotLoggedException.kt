/*
 * Single shared exception instance with no message or cause.
 */
package com.alberio.core.errors.exceptions

object UserNotLoggedException : Exception()
