/*
 * Exposes a possibly absent zone for a code and lets listeners subscribe to zone changes and
 * errors until destroyed.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone

interface FuseZoneSupplier {
    val code: String
    val zone: FuseZone?

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun destroy()

    interface Listener {
        fun onZoneChanged(zone: FuseZone)
        fun onZoneError(error: Throwable)
    }
}
