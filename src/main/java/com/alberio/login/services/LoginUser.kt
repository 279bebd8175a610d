/*
 * Holds optional user fields; only id can be read from outside.
 */
package com.alberio.login.services

data class LoginUser(
    val id: String? = null,
    private var email: String? = null,
    private var createdAt: String? = null
)
