/*
 * Single-method interface, usable as a lambda, that supplies a list of screen transformers.
 */
package com.alberio.tracking.transformers

import com.alberio.tracking.TrackingScreenTransformer

fun interface TrackingScreenTransformersFactory {
    fun provide(): List<TrackingScreenTransformer>
}
