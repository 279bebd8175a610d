/*
 * An Android broadcast receiver that forwards each broadcast it receives to a dispatcher resolved
 * through Koin.
 */
package com.alberio.core.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MAInstallReferrerReceiver : BroadcastReceiver(),
    KoinComponent {

    /**
     * Resolved lazily on first access, so Koin must be able to supply this dispatcher before the
     * first broadcast arrives.
     */
    private val installBroadcastDispatcher: InstallBroadcastDispatcher by inject()

    override fun onReceive(context: Context, intent: Intent?) {
        installBroadcastDispatcher.dispatch(context, intent)
    }
}
