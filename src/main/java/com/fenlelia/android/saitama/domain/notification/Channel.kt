/*
 * Keeps the listeners for one notification type and delivers each notified value to them from a
 * background coroutine scope. Listeners are added once, removed by unsubscribe or clear, and
 * notify hands them a copy of the current list.
 */
package com.fenlelia.android.saitama.domain.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Channel<NotificationType : SaitamaNotification> {

    private val listeners: MutableList<SaitamaNotification.Listener<NotificationType>> =
        mutableListOf()
    private val asyncListenersScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    fun clear() {
        listeners.clear()
    }

    fun notify(notification: NotificationType) {
        // The copy is taken now, so later subscribe or unsubscribe calls don't change who receives
        // this notification.
        val safeListeners = listeners.toList()
        // Delivery is asynchronous on the default dispatcher, one notification at a time in call
        // order; notify returns before listeners run.
        asyncListenersScope.launch {
            safeListeners.forEach { it.onNotification(notification) }
        }
    }

    fun subscribe(listener: SaitamaNotification.Listener<NotificationType>) {
        // If an equal listener is already present, nothing is added, so subscribing twice still
        // gives one call per notification.
        listeners.firstOrNull { it == listener } ?: listeners.add(listener)
    }

    fun unsubscribe(listener: SaitamaNotification.Listener<NotificationType>) {
        listeners.firstOrNull { it == listener }?.let { listeners.remove(it) }
    }
}
