/*
 * Header names and the fixed channel value that OptimizelyHeadersInterceptor attaches. They are
 * internal to this module.
 */
@file:JvmName("OptimizelyHeadersInterceptorKt")

package com.fenlelia.android.analytics.optimizely.abtesting

internal const val HEADER_SESSION = "X-Fenlelia-Session-Id"

internal const val HEADER_CONSENTS = "X-Fenlelia-EUCONSENT-V2"

internal const val HEADER_USER = "X-Fenlelia-User-Id"

internal const val HEADER_CHANNEL = "X-Fenlelia-Channel"

internal const val HEADER_CHANNEL_VALUE = "android"
