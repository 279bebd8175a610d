/*
 * Groups an email, a token and a user id as one value.
 */
package com.alberio.user

data class LoginInfo(
    val email: String,
    val token: String,
    val userId: String
)
