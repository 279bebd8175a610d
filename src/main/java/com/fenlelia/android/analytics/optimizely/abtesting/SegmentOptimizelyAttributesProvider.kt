/*
 * Builds the attribute map for Optimizely from the analytics config, app and device info, and the
 * analytics traits. The map is rebuilt on every read of attributes, so it always reflects the
 * current locale and traits.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import android.os.Build
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.optimizelyrunner.OptimizelyAttributesProvider
import java.util.Locale

public class SegmentOptimizelyAttributesProvider(
    private val fenleliaAnalytics: FenleliaAnalytics,
    private val fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
    private val applicationContext: Context,
) : OptimizelyAttributesProvider {
    /**
     * Asks the package manager on every read of attributes. Flags 0 requests no extra package
     * details.
     */
    private fun getAppVersion(): String = applicationContext
        .packageManager
        .getPackageInfo(applicationContext.packageName, 0)
        .versionName

    /**
     * Traits are merged in with +, so a trait whose key matches a fixed key such as site replaces
     * the fixed value. The locale gives values like en-US, and a locale with no country yields a
     * bare hyphen, as in en-.
     */
    override val attributes: Map<String, Any>
        get() = mapOf(
            "site" to fenleliaAnalyticsConfig.site,
            "platform" to fenleliaAnalyticsConfig.platform,
            "environment" to if (fenleliaAnalyticsConfig.isDebugBuild) "Development" else "Production",
            "context_app_version" to getAppVersion(),
            "context_locale" to "${Locale.getDefault().language}-${Locale.getDefault().country}",
            "context_os_version" to Build.VERSION.RELEASE,
        ) + fenleliaAnalytics.getTraits()
}
