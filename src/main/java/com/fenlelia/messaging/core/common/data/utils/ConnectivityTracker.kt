/*
 * Contract for reading current connectivity and observing its changes as booleans.
 */
package com.fenlelia.messaging.core.common.data.utils

import kotlinx.coroutines.flow.Flow

interface ConnectivityTracker {

    fun hasConnectivity(): Boolean

    val connectivityChangeFlow: Flow<Boolean>
}
