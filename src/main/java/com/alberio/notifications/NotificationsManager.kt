/*
 * Contract for notification setup and for reacting to user login and logout.
 */
package com.alberio.notifications

interface NotificationsManager {

    suspend fun init()

    suspend fun onUserLoggedIn(userId: String)

    suspend fun onUserLoggedOut(userId: String)
}
