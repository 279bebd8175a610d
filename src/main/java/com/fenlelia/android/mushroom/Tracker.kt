/*
 * Contract for emitting named events with optional extra data fields.
 */
package com.fenlelia.android.mushroom

interface Tracker {
    fun emit(event: String, data: Map<String, Any> = emptyMap())
}
