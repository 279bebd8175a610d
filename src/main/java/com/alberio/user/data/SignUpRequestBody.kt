/*
 * Holds the sign-up name, email, password and consent flag, each tagged with a Retrofit Field
 * name.
 */
package com.alberio.user.data

import retrofit2.http.Field

data class SignUpRequestBody(
	@Field("name") private val name: String,
	@Field("email") private val email: String,
	@Field("password") private val password: String,
	@Field("isConsentApproved") private val isConsentApproved: Boolean
)
