/*
 * Holds a range filter as a "from,to" string, where each bound is parsed on demand and clearing
 * one bound keeps the other.
 */
package com.alberio.currentSearch

import com.alberio.core.android.extensions.takeIfNotEmpty

data class RangeSearchValue(val id: String, val value: String?) : SearchValue(id, value, Type.Range) {
    /**
     * With "100,200" this gives 100, while ",200" or a value without exactly two parts gives null.
     */
    fun from(): Long? = value?.split(",")?.takeIf { it.size == 2 }?.get(0)?.takeIfNotEmpty()?.toLongOrNull()

    fun to(): Long? = value?.split(",")?.takeIf { it.size == 2 }?.get(1)?.takeIfNotEmpty()?.toLongOrNull()

    fun clearFromValue(): RangeSearchValue {
        val toValue = to()
        // With "100,200" the result is "0,200", and with no upper bound the whole value becomes
        // null.
        return if (toValue != null) {
            this.copy(value = "0,$toValue")
        } else {
            this.copy(value = null)
        }
    }

    fun clearToValue(): RangeSearchValue {
        val fromValue = from()
        return if (fromValue != null) {
            this.copy(value = "$fromValue,0")
        } else {
            this.copy(value = null)
        }
    }

    companion object {
        fun from(id: String, from: String, to: String): RangeSearchValue = RangeSearchValue(id, "$from,$to")
    }
}
