/*
 * Exposes the injected cookie-compliant feature flag runner through the FeatureFlagRunner
 * interface; provide returns that same constructor-supplied instance on every call, without any
 * selection.
 */
package com.alberio.experiments.internal

import android.content.SharedPreferences
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantFeatureFlagRunner

class FeatureFlagRunnerProvider(
    private val cookieCompliantFeatureFlagRunner: CookieCompliantFeatureFlagRunner,
    private val sharedPreferences: SharedPreferences
) {

    fun provide(): FeatureFlagRunner {
        return cookieCompliantFeatureFlagRunner
    }
}
