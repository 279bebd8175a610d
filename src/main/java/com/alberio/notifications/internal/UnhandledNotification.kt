/*
 * Exception that carries the raw data text of a message that no processor accepted.
 */
package com.alberio.notifications.internal

data class UnhandledNotification(private val contentType: String?) : Exception()
