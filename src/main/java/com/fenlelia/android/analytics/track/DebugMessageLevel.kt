package com.fenlelia.android.analytics.track

/**
 * Level of a debug message sent to Segment; value is the text sent as its "level" property.
 */
enum class DebugMessageLevel(val value: String) {
    DEBUG("debug"),
    WARNING("warning"),
}
