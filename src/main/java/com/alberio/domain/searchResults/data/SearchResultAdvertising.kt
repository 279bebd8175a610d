/*
 * Value holder for advertising in the result list: a flag for whether ads show, an offset and a
 * data layer map, with hand-written equality over all three.
 */
package com.alberio.domain.searchResults.data

class SearchResultAdvertising(val isEnabled: Boolean, val offset: Int, val dataLayer: Map<String, Any?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultAdvertising) return false
        return isEnabled == other.isEnabled &&
            offset == other.offset &&
            dataLayer == other.dataLayer
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        // The Int offset is added as it is, since an Int's hash is its own value; dataLayer hashes
        // and compares by its entries.
        result = 31 * result + offset
        result = 31 * result + dataLayer.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultAdvertising(isEnabled=$isEnabled, offset=$offset, dataLayer=$dataLayer)"
    }
}
