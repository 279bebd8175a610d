/*
 * Contract for sending a password-reset request for an email address.
 */
package com.alberio.login.resetPassword.data.datasource

interface ResetPasswordDataSource {
    suspend fun resetPassword(email: String)
}
