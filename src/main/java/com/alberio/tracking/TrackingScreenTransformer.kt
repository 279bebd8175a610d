/*
 * Screen rewrite step chosen by appliesTo; the Single from apply emits one screen or an error.
 */
package com.alberio.tracking

import io.reactivex.rxjava3.core.Single

interface TrackingScreenTransformer {
    fun appliesTo(trackingScreen: TrackingScreen): Boolean
    fun apply(trackingScreen: TrackingScreen): Single<TrackingScreen>
}
