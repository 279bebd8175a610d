/*
 * Base for Gson-parsed models that carry a HAL "_links" map from names to references.
 */
package com.fenlelia.trust.common.core.data.api.hal

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName

open class HalModel {
    @SerializedName("_links")
    private var links: Map<String, HalReference>? = null

    /**
     * Throws when the name is absent, and also when the response had no _links at all.
     */
    fun getLink(name: String): HalReference =
                links?.get(name)
                        ?: throw HalException("Link $name not found in the HAL's _links")

    @VisibleForTesting
    fun setLink(name: String, link: String) {
        // Builds a new map with the entry added, which replaces any existing link of that name;
        // the new link is never templated.
        links = (links ?: mutableMapOf()) + (name to HalReference(link, false))
    }
}
