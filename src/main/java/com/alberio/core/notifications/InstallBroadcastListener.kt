/*
 * A single-method callback for a broadcast, where both the context and the intent may be null, so
 * it can be written as a lambda.
 */
package com.alberio.core.notifications

import android.content.Context
import android.content.Intent

fun interface InstallBroadcastListener {
    fun onReceive(context: Context?, intent: Intent?)
}
