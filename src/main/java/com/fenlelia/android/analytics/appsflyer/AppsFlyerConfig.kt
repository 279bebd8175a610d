/*
 * Holds the key passed to AppsFlyer's init and start.
 */
package com.fenlelia.android.analytics.appsflyer

data class AppsFlyerConfig(val appsFlyerKey: String)
