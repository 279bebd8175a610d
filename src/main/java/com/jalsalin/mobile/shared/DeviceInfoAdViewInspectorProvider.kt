/*
 * Turns a DeviceInfo into a single "System Info" section of label-value pairs for the ad view
 * inspector, reading the current values again on every call.
 */
package com.jalsalin.mobile.shared

import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector

class DeviceInfoAdViewInspectorProvider(
    private val deviceInfo: DeviceInfo,
) : FuseAdViewInspector.InfoProvider {

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> {
        // Most values pass through unchanged; screen size is joined as width x height (1080 and
        // 2400 give "1080x2400"), and the test-mode flag becomes "Enabled" or "Disabled".
        val items = mapOf(
            "App ID" to deviceInfo.appIdentifier,
            "App Version" to deviceInfo.appVersion,
            "Fuse SDK Version" to deviceInfo.fuseSdkVersion,
            "GAM ID" to deviceInfo.gamIdentifier,
            "GAM SDK Version" to deviceInfo.gamVersion,
            "Platform" to deviceInfo.platform,
            "Platform Version" to deviceInfo.platformVersion,
            "Prebid SDK Version" to deviceInfo.prebidVersion,
            "Screen Size" to "${deviceInfo.screenWidth}x${deviceInfo.screenHeight}",
            "Tag ID" to deviceInfo.tagId,
            "Tenant Code" to deviceInfo.tenantCode,
            "Test Mode Enabled" to if (deviceInfo.isTestModeEnabled) "Enabled" else "Disabled",
        )
        return listOf(
            FuseAdViewInspector.InfoProvider.Section("System Info", items),
        )
    }
}
