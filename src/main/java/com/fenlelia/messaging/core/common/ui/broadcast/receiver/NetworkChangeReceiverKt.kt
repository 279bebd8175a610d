/*
 * Builds the intent filter for the connectivity-change broadcast at priority 100, and checks
 * through a nullable Context whether the active network is connected or connecting, logging the
 * result.
 */
@file:JvmName("NetworkChangeReceiverKt")

package com.fenlelia.messaging.core.common.ui.broadcast.receiver

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import timber.log.Timber

const val ANDROID_NET_CONN_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"

const val INTENT_PRIORITY = 100

fun provideIntentFilter(): IntentFilter {
    return IntentFilter().apply {
        addAction(ANDROID_NET_CONN_CONNECTIVITY_CHANGE)
        priority = INTENT_PRIORITY
    }
}

/**
 * Returns false for a null context or when no ConnectivityManager is obtained; otherwise true only
 * when an active network exists and is connected or connecting.
 */
fun Context?.isNetworkAvailable(): Boolean {
    val cm = this?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return if (cm != null) {
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isAvaiable = activeNetwork?.isConnectedOrConnecting == true
        Timber.tag("MESSAGING_TAG").d("Network is ${if (isAvaiable) "" else "not "} available")
        isAvaiable
    } else false
}
