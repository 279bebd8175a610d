/*
 * Loads the app's ad config, from the cache or the network; paused and resumed with the app.
 */
package com.jalsalin.mobile.shared.config.data

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface ConfigLoader {
    suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig?
    fun pause()
    fun resume()
}
