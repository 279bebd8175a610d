/*
 * Registers and unregisters one network-change broadcast receiver with a caller-supplied Context,
 * using the filter given to the constructor; a null context, receiver or filter makes the call do
 * nothing.
 */
package com.fenlelia.messaging.core.common.ui.actions

import android.content.Context
import android.content.IntentFilter

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.broadcast.receiver.NetworkChangeReceiver

@Mockable
class RegisterToNetworkChangesReceiver(
    private val networkChangeReceiver: NetworkChangeReceiver?,
    private val intentFilter: IntentFilter?
) {

    fun register(context: Context?) {
        val receiver = this.networkChangeReceiver
        val intent = this.intentFilter
        context?.let { notNullContext ->
            receiver?.let { notNullReceiver ->
                intent?.let {
                    notNullContext.registerReceiver(notNullReceiver, intent)
                }
            }
        }
    }

    /**
     * Needs no filter, but should follow a matching register, since Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    fun unregister(context: Context?) {
        context?.let { notNullContext ->
            networkChangeReceiver?.let { notNullReceiver ->
                notNullContext.unregisterReceiver(notNullReceiver)
            }
        }
    }
}
