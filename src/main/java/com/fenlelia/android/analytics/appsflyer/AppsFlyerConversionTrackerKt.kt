/*
 * Holds a log tag string that is private to this file.
 */
@file:JvmName("AppsFlyerConversionTrackerKt")

package com.fenlelia.android.analytics.appsflyer

private const val TAG = "AppsFlyerConversionTracker"
