/*
 * Fetches the app's ad config from the network.
 */
package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface RemoteConfigClient {
    suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig?
}
