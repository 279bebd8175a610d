/*
 * On each broadcast it receives, reads the current connectivity from the context and pushes it
 * into the shared IsNetworkAvailable holder.
 */
package com.fenlelia.messaging.core.common.ui.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenlelia.messaging.core.common.ui.utils.IsNetworkAvailable

/**
 * this receiver listen for connectivity state changes through provided [isNetworkAvailable] instance
 */
class NetworkChangeReceiver(private val isNetworkAvailable: IsNetworkAvailable) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // changes passes on only a value that differs from its last one, or a first false; status
        // emits every reading.
        isNetworkAvailable.changes(context.isNetworkAvailable())
        isNetworkAvailable.status(context.isNetworkAvailable())
    }
}
