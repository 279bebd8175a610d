/*
 * Event rewrite step chosen by appliesTo; the Maybe from apply may emit no event.
 */
package com.alberio.tracking

import io.reactivex.rxjava3.core.Maybe

interface TrackingEventTransformer {
    fun appliesTo(trackingEvent: TrackingEvent): Boolean
    fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent>
}
