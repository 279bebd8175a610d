/*
 * Contract for logging a user out, given that user's id.
 */
package com.fenlelia.messaging.core.common.data.usecase

interface Logout {
    fun logout(userId: String)
}
