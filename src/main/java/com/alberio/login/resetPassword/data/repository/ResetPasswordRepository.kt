/*
 * Repository contract the reset-password use case calls with the user's email.
 */
package com.alberio.login.resetPassword.data.repository

interface ResetPasswordRepository {
    suspend fun resetPassword(email: String)
}
