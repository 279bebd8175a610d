/*
 * A single shared Throwable instance, internal to the module, with no message or cause.
 */
package com.alberio.location

internal object UserOptedOutGeolocationError : Throwable()
