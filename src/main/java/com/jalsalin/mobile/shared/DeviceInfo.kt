/*
 * Describes the device, app and ad SDK details that the inspector and telemetry code read; every
 * implementation must supply each value.
 */
package com.jalsalin.mobile.shared

interface DeviceInfo {
    val appVersion: String
    val platform: String
    val platformVersion: String
    val screenWidth: Int
    val screenHeight: Int
    val isTestModeEnabled: Boolean
    val tenantCode: String
    val tagId: String
    val gamIdentifier: String
    val gamVersion: String
    val prebidVersion: String
    val fuseSdkVersion: String
    val appIdentifier: String
}
