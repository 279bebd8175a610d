/*
 * Carries login credentials; rememberMe is false unless the caller sets it.
 */
package com.alberio.login.services

data class LoginV3Request(
    private val identifier: String,
    private val password: String,
    private val rememberMe: Boolean = false
)
