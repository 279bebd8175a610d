/*
 * Lists seller types, each with an id used for lookup and a display name that toString returns.
 * Name matching falls back to NONE, while id lookup gives null.
 */
package com.alberio.ad

import kotlin.jvm.JvmStatic

enum class SellerType(val id: String, val _name: String) {
    HIDE("hide", "Ocultar"),
    PARTICULAR("private", "Particular"),
    PROFESSIONAL("professional", "Profesional"),
    NONE("none", "Ninguno");

    /**
     * Exact, case-sensitive match on the display name; null never matches.
     */
    fun equalsName(otherName: String?): Boolean {
        return otherName != null && _name == otherName
    }

    override fun toString(): String {
        return _name
    }

    /**
     * For example, PARTICULAR gives "PRIVATE".
     */
    fun getIdentifier(): String {
        return id.uppercase()
    }

    companion object {
        @JvmStatic
        fun fromId(id: String): SellerType? {
            // Exact match on the id; an unknown id gives null.
            return values().firstOrNull { it.id == id }
        }

        @JvmStatic
        fun fromString(text: String?): SellerType {
            text?.let {
                for (status in values()) {
                    if (status._name.equals(it, ignoreCase = true)) {
                        return status
                    }
                }
            }
            return NONE
        }
    }
}
