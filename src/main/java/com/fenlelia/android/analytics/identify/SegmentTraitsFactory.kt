/*
 * Assembles the Traits for a Segment Identify call. It starts from user data, then adds config
 * fields, app version, OS version and locale from the AnalyticsContext, the notification setting,
 * and finally each vendor's extra traits.
 */
package com.fenlelia.android.analytics.identify

import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Traits

internal object SegmentTraitsFactory {
    /**
     * Build Traits object from given data. These Traits will be sent to segment when calling `Identify`
     */
    suspend fun build(
        identifyData: IdentifyData,
        config: FenleliaAnalyticsConfig,
        analyticsContext: AnalyticsContext,
        analyticsVendors: List<AnalyticsVendor>,
        notificationManagerWrapper: NotificationManagerWrapper
    ): Traits {
        // Later puts replace any attribute that uses the same key, for example an attribute named
        // "site".
        val traits = identifyData.toTraits()

        traits.put("platform", config.platform)
        traits.put("site", config.site)
        // An isDebugBuild of true gives "Development"; otherwise "Production".
        traits.put("environment", if (config.isDebugBuild) "Development" else "Production")

        traits.put("context_app_version", analyticsContext.getValueMap("app")["version"])
        traits.put("context_os_version", analyticsContext.getValueMap("os")["version"])
        traits.put("context_locale", analyticsContext["locale"])
        traits.put("os_push_notifications_enabled", notificationManagerWrapper.areNotificationsEnabled())

        // Vendor traits are merged last, in list order, so a repeated key replaces the earlier
        // value.
        analyticsVendors.forEach { vendor ->
            traits.putAll(vendor.appendIdentifyTraits())
        }

        return traits
    }
}
