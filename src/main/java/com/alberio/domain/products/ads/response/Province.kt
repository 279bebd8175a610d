/*
 * Maps a province from JSON, keeping both its name and id private.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Province(

	@field:SerializedName("name")
	private val name: String,

	@field:SerializedName("id")
	private val id: Int
)
