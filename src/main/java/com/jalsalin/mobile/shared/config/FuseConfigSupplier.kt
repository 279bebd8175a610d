/*
 * Lets config listeners subscribe to and unsubscribe from config change notifications.
 */
package com.jalsalin.mobile.shared.config

interface FuseConfigSupplier {
    fun addListener(listener: ConfigListener)
    fun removeListener(listener: ConfigListener)
}
