/*
 * Marker type for notifications, whose nested Listener receives them in a suspend callback.
 */
package com.fenlelia.android.saitama.domain.notification

interface SaitamaNotification {
    interface Listener<Type : SaitamaNotification> {
        suspend fun onNotification(notification: Type)
    }
}
