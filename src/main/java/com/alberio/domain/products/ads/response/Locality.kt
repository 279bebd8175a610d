/*
 * Maps a locality from JSON, exposing its name but not its id.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Locality(

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("id")
	private val id: Int
)
