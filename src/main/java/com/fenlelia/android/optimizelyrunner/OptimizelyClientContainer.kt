/*
 * Holds an Optimizely client that is set after startup; reading optimizelyInstance before
 * setClient throws IllegalStateException, and DEFAULT is one shared container that runners use
 * when none is given.
 */
package com.fenlelia.android.optimizelyrunner

import com.optimizely.ab.android.sdk.OptimizelyClient

class OptimizelyClientContainer {

    private var optimizely: OptimizelyClient? = null

    val optimizelyInstance: OptimizelyClient
        get() = checkNotNull(optimizely) {
            "You must initialize Optimizely first calling " +
                "OptimizelyInitializer.init(apiKey)"
        }

    fun isInitialized(): Boolean = optimizely != null

    fun setClient(client: OptimizelyClient) {
        this.optimizely = client
    }

    companion object {
        val DEFAULT = OptimizelyClientContainer()
    }
}
