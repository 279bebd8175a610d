/*
 * Real-time presence state meant to be embedded in an entity, holding a status text, a jid, a
 * typing flag and an update time, with derived typing and connection checks.
 */
package com.fenlelia.messaging.core.common.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import java.util.Date

data class RealTimeEmbeddedModel(
    val status: String = "unknown",
    val jid: String? = null,
    @ColumnInfo(name = "isTyping")
    private val typing: Boolean = false,
    val updateAt: Date = Date(),
) {
    @Ignore
    constructor() : this(jid = null)

    /**
     * True if the flag is set or the status is exactly "typing" (case-sensitive); for example,
     * status "typing" with the flag false gives true.
     */
    val isTyping: Boolean
        get() = typing || "typing" == status

    val isNonTyping: Boolean
        get() = !isTyping

    /**
     * Typing wins over status: "Connected" in any case gives true only when not typing.
     */
    val isConnected: Boolean
        get() = isNonTyping && status.equals("connected", ignoreCase = true)

    // updateAt is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealTimeEmbeddedModel) return false
        return status == other.status && jid == other.jid && typing == other.typing
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + typing.hashCode()
        return result
    }
}
