/*
 * Passes one received broadcast on to every listener in list order, giving each the same context
 * and intent.
 */
package com.alberio.core.notifications

import android.content.Context
import android.content.Intent

internal class InstallBroadcastDispatcher(private val listeners: List<InstallBroadcastListener>) {
    fun dispatch(context: Context, intent: Intent?) {
        // If a listener throws, the listeners after it are not called.
        listeners.forEach { it.onReceive(context, intent) }
    }
}
