/*
 * Throwable the redirect lookup emits, with the URI as its message, when no Location header
 * arrives.
 */
package com.alberio.deeplink

data class HeaderFieldNotPresentException(override val message: String?): Throwable(message)
