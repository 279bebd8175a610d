/*
 * Keeps the last config fetched, so that a start without network still has one.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface CachedConfigManager {
    suspend fun getConfig(): FuseAppConfig?
    suspend fun save(config: FuseAppConfig)
}
