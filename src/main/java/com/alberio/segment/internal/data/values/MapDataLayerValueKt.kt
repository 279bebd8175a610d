/*
 * Extension that wraps a string-keyed map, returning the concrete MapDataLayerValue type rather
 * than the interface.
 */
@file:JvmName("MapDataLayerValueKt")

package com.alberio.segment.internal.data.values

internal fun Map<String, Any?>.toDataLayerValue(): MapDataLayerValue {
    return MapDataLayerValue(this)
}
