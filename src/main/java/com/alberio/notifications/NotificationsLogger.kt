/*
 * Writes debug messages to Timber under the fixed tag MANotifications.
 */
package com.alberio.notifications

import timber.log.Timber

object NotificationsLogger {

    fun log(message: String) {
        Timber.tag("MANotifications").d(message)
    }
}
