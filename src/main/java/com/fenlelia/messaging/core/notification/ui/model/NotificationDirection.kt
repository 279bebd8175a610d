/*
 * Source-only marker, with int constants tagging direction as incoming or outgoing.
 */
package com.fenlelia.messaging.core.notification.ui.model

@Retention(AnnotationRetention.SOURCE)
internal annotation class NotificationDirection {
    companion object {
        const val IN = 0
        const val OUT = 1
    }
}
