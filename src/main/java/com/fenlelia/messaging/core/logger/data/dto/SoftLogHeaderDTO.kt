/*
 * Gson shape of the SDK-info header: SoftLoggerApiClient serializes one instance into the
 * X-ADV-SDK-INFO value, with keys equal to the property names.
 */
package com.fenlelia.messaging.core.logger.data.dto

import com.google.gson.annotations.SerializedName

data class SoftLogHeaderDTO(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("platformVersion")
    val platformVersion: String,
    @SerializedName("sdkName")
    val sdkName: String,
    @SerializedName("sdkPlatform")
    val sdkPlatform: String,
    @SerializedName("sdkVersion")
    val sdkVersion: String
)
