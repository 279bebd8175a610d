/*
 * Looks up the Koin-registered dispatcher on every property read, so code without injection can
 * still reach it.
 */
package com.alberio.tracking

import org.koin.java.KoinJavaComponent

object LazyTrackingDispatcherHolder {

    val globalTrackingDispatcher: TrackingDispatcher
        get() = KoinJavaComponent.get(TrackingDispatcher::class.java)
}
