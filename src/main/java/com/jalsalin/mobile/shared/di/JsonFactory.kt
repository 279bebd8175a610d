/*
 * The JSON reader of the SDK's config: a config from a newer server may carry fields this one
 * doesn't know.
 */
package com.jalsalin.mobile.shared.di

import kotlinx.serialization.json.Json

internal fun createJson(): Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}
