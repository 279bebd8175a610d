/*
 * Serialises FenleliaSdkInfo to a compact JSON string through an internal extension, with one key
 * per property.
 */
@file:JvmName("FenleliaSdkInfoKt")

package com.fenlelia.eaast.internal.data

import org.json.JSONObject

private const val APP_NAME = "appName"
private const val SDK_NAME = "sdkName"
private const val SDK_VERSION = "sdkVersion"
private const val SDK_PLATFORM = "sdkPlatform"
/**
 * Holds its own key, so platformName and sdkPlatform are both written to the JSON.
 */
private const val PLATFORM_NAME = "platformName"
private const val PLATFORM_VERSION = "platformVersion"
private const val DEVICE_NAME = "deviceName"

private const val EAAST = "eaast"
private const val PLATFORM_ANDROID = "ANDROID"

internal fun FenleliaSdkInfo.toJson() = JSONObject().apply {
    put(APP_NAME, appName)
    put(SDK_NAME, sdkName)
    put(SDK_VERSION, sdkVersion)
    put(SDK_PLATFORM, sdkPlatform)
    put(PLATFORM_NAME, platformName)
    // platformVersion is an Int, so it is written as a JSON number, not a string.
    put(PLATFORM_VERSION, platformVersion)
    // JSONObject.put with a null value removes the key, so a null deviceName is absent from the
    // output.
    put(DEVICE_NAME, deviceName)
}.toString()
