/*
 * Holds the ad counts for each state. Gson sets fields directly, so a key missing from the JSON
 * leaves that count at 0.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class ClassifiedsCount(

	@field:SerializedName("soldOnSite")
	val soldOnSite: Int,

	@field:SerializedName("paused")
	val paused: Int,

	@field:SerializedName("active")
	val active: Int
)
