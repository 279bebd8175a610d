/*
 * Wraps the JSON self link as a private, nullable AuthorLinkSelf.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorLink(
    @SerializedName("self")
    private val self: AuthorLinkSelf? = null
)
