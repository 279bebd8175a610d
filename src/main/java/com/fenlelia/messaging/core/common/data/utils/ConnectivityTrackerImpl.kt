/*
 * Reports whether the active network uses cellular, Wi-Fi or Ethernet transport, and streams
 * changes as a cold flow. Each collector registers its own callback for networks with internet
 * capability, receives the current state first, and unregisters when collection ends.
 * distinctUntilChanged drops repeated values, so collectors see only real transitions.
 */
package com.fenlelia.messaging.core.common.data.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ConnectivityTrackerImpl(context: Context) : ConnectivityTracker {

    /**
     * The cast is nullable: without the service, hasConnectivity returns false and no callback is
     * registered, so the flow emits only its initial false.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    override fun hasConnectivity(): Boolean {
        return connectivityManager?.let {
            // activeNetwork is null when nothing is connected; the capabilities are then null and
            // the result is false.
            val capabilities: NetworkCapabilities? = it.getNetworkCapabilities(it.activeNetwork)
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } ?: false
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override val connectivityChangeFlow: Flow<Boolean> = callbackFlow {
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Losing one network need not mean being offline, so the active network is checked
                // again instead of sending false.
                trySend(hasConnectivity())
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager?.registerNetworkCallback(request, networkStatusCallback)

        // Send initial state
        trySend(hasConnectivity())

        awaitClose {
            connectivityManager?.unregisterNetworkCallback(networkStatusCallback)
        }
    }.distinctUntilChanged()
}
