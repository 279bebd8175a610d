/*
 * Outcome of one attempt to read the cached config file; only Success carries a decoded config,
 * and every other case makes getConfig return null.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal sealed class CachedConfigManagerResult {
    public data object FileDoesNotExist : CachedConfigManagerResult()
    public data object FileHasNoContent : CachedConfigManagerResult()
    public data object FileParseFailed : CachedConfigManagerResult()
    public data object PathDoesNotExist : CachedConfigManagerResult()
    public data class Success(public val config: FuseAppConfig) : CachedConfigManagerResult()
}
