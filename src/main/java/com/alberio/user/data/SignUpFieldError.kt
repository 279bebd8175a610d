/*
 * Gson fills each property from the JSON key named in its SerializedName annotation, one object
 * per sign-up field error.
 */
package com.alberio.user.data

import com.google.gson.annotations.SerializedName

data class SignUpFieldError(
	@SerializedName("code") val code: String,
	@SerializedName("message") val message: String,
	@SerializedName("field") private val field: String
)
