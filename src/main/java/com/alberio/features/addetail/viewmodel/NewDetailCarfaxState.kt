/*
 * Detail item carrying Carfax query parameters; two instances are equal exactly when their maps
 * hold the same key-value pairs, whatever the insertion order.
 */
package com.alberio.features.addetail.viewmodel

class NewDetailCarfaxState(val urlQueryParams: Map<String, String>) : DetailItemViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailCarfaxState) return false

        if (urlQueryParams != other.urlQueryParams) return false

        return true
    }

    override fun hashCode(): Int {
        return urlQueryParams.hashCode()
    }

    override fun toString(): String {
        return "NewDetailCarfaxState(urlQueryParams=$urlQueryParams)"
    }
}
