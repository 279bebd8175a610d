/*
 * SDK and device metadata; only appName is required, others default to fixed strings or current
 * Build values.
 */
package com.fenlelia.eaast.internal.data

import android.os.Build

data class FenleliaSdkInfo(
    val appName: String,
    val sdkName: String = "eaast",
    val sdkVersion: String = "1.0.2",
    val sdkPlatform: String = "ANDROID",
    val platformName: String = "ANDROID",
    val platformVersion: Int = Build.VERSION.SDK_INT,
    val deviceName: String? = Build.MODEL
)
