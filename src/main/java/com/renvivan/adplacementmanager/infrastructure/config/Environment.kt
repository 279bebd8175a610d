/*
 * Gives each environment the base URL of its advertising API, parsed when the enum loads.
 */
package com.renvivan.adplacementmanager.infrastructure.config

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

enum class Environment(internal val advertisingApi: HttpUrl) {
    PRO("https://ads-api.example/".toHttpUrl()),
    PRE("https://ads-api-pre.example/".toHttpUrl())
}
