/*
 * Turns the selected province names into a single string value. Null or empty input gives
 * UNKNOWN_VALUE, a lone all-provinces label gives ALL_PROVINCES_VALUE, and anything else is
 * lowercased and joined with a colon.
 */
package com.alberio.adList.ui.utils

class FilteredProvincesStringBuilder {

    companion object {
        const val UNKNOWN_VALUE = "unknown"
        const val ALL_PROVINCES_VALUE = "all"
        private const val PROVINCE_SEPARATOR = ":"
        const val ALL_PROVINCES_KEY = "Toda España"
        const val ALL_PROVINCES_2_KEY = "Todas las provincias"
    }

    fun build(filteredProvinces: List<String>?): String {
        return when {
            !filteredProvinces.isNullOrEmpty() -> when {
                // The all-provinces shortcut applies only when that label is the sole entry. For
                // example, ["Madrid", "Sevilla"] gives "madrid:sevilla", while ["Toda España",
                // "Madrid"] gives "toda españa:madrid".
                filteredProvinces.size == 1 && (filteredProvinces.first() == ALL_PROVINCES_KEY || filteredProvinces.first() == ALL_PROVINCES_2_KEY) -> {
                    ALL_PROVINCES_VALUE
                }
                else -> filteredProvinces.joinToString(PROVINCE_SEPARATOR) { province -> province.lowercase() }
            }
            else -> UNKNOWN_VALUE
        }
    }

}
