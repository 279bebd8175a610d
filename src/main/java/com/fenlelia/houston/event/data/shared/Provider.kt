/*
 * Holds a provider that Gson serializes as "@id" and "@type", where type defaults to
 * "Organization".
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("@id")
    val id: String,
    @SerializedName("@type")
    val type: String = "Organization"
) {

    companion object {
        /**
         * Always prefixes, so "abc" becomes "sdrn:oblera:client:abc".
         */
        fun createFromClientId(id: String) = Provider("sdrn:oblera:client:$id")

        fun createFromProvider(provider: String) = Provider(provider)
    }
}
