package com.fenlelia.android.saitama.domain.position

/**
 * Position ID which is used to identify a position within the app.
 * */
public data class PositionId(public val value: String, public val trackingData: Map<String, Any?> = emptyMap()) {

    // Equality only considers the value; tracking data is ignored.
    override fun equals(other: Any?): Boolean {
        // Two ids with the same value but different tracking data are equal and share a hash, so
        // they collide as map keys or set entries.
        if (this === other) return true
        if (other !is PositionId) return false
        return value == other.value
    }

    /**
     * Must stay consistent with equals, which ignores trackingData.
     */
    override fun hashCode(): Int = value.hashCode()
}
