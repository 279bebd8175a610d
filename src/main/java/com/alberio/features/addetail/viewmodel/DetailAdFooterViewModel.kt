/*
 * Footer item carrying an optional data layer map. Equality, hashing and toString depend only on
 * that map.
 */
package com.alberio.features.addetail.viewmodel

class DetailAdFooterViewModel(private val dataLayer: Map<String, String>? = null) : DetailItemViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailAdFooterViewModel) return false

        if (dataLayer != other.dataLayer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, so footers without a data layer are equal and share a hash.
        return dataLayer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DetailAdFooterViewModel(dataLayer=$dataLayer)"
    }
}
