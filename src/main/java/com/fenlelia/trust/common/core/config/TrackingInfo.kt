/*
 * Describes the app and device for tracking, and Gson serializes it under the given JSON keys;
 * only appName must be supplied, and the rest default to SDK constants and the running device's
 * build values.
 */
package com.fenlelia.trust.common.core.config

import android.os.Build
import com.google.gson.annotations.SerializedName

internal data class TrackingInfo(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("sdkName")
    val sdkName: String = SDK_NAME,
    @SerializedName("sdkVersion")
    val sdkVersion: String = "2.2.1",
    @SerializedName("sdkPlatform")
    val sdkPlatform: String = PLATFORM_ANDROID,
    @SerializedName("platformName")
    val platformName: String = PLATFORM_ANDROID,
    @SerializedName("platformVersion")
    val platformVersion: Int = Build.VERSION.SDK_INT,
    @SerializedName("deviceName")
    val deviceName: String? = Build.MODEL
)
