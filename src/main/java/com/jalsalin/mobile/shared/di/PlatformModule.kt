/*
 * Builds the two platform-backed services the shared graph needs: a file-cached config manager
 * rooted at the given directory, and an HTTP client. Each is created once, when the module is
 * constructed.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManagerImpl
import com.jalsalin.mobile.shared.data.HttpClient
import com.jalsalin.mobile.shared.data.HttpClientImpl
import kotlinx.serialization.json.Json

internal class PlatformModule(
    dirPath: String,
    json: Json,
    dispatchers: CoroutineDispatchers
) {
    val cachedConfigManager: CachedConfigManager = CachedConfigManagerImpl(
        dirPath = dirPath,
        json = json,
        dispatchers = dispatchers
    )

    val httpClient: HttpClient = HttpClientImpl(
        dispatchers = dispatchers
    )
}
