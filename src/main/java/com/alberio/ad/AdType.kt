/*
 * Ad kinds, each with a display label returned by toString and an id.
 */
package com.alberio.ad

enum class AdType(private val _name: String, val id: String) {
    HIDE("Ocultar", "hide"),
    OFFER("Oferta", "supply"),
    DEMAND("Demanda", "demand");

    override fun toString(): String {
        return _name
    }
}
