/*
 * Single-method interface, usable as a lambda, that supplies a list of event transformers.
 */
package com.alberio.tracking.transformers

import com.alberio.tracking.TrackingEventTransformer

fun interface TrackingEventTransformersFactory {
    fun provide(): List<TrackingEventTransformer>
}
