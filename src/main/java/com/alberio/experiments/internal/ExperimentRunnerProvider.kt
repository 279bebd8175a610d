/*
 * Hands out the injected cookie-compliant runner typed as the plain ExperimentRunner interface;
 * every provide call returns that same constructor-supplied instance.
 */
package com.alberio.experiments.internal

import android.content.SharedPreferences
import com.fenlelia.android.abtesting.ExperimentRunner
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantExperimentRunner

class ExperimentRunnerProvider(
    private val cookieCompliantExperimentRunner: CookieCompliantExperimentRunner,
    private val sharedPreferences: SharedPreferences
) {

    fun provide(): ExperimentRunner {
        return cookieCompliantExperimentRunner
    }
}
