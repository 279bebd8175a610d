/*
 * Declares one call that builds an Android Intent from a notification message.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.Intent
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage

interface NotificationIntentInjector {
    fun execute(notificationMessage: NotificationMessage): Intent
}
