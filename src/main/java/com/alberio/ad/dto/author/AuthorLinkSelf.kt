/*
 * Holds the private href string of an author's self link, null when the key is absent.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorLinkSelf(@SerializedName("href") private val href: String? = null)
