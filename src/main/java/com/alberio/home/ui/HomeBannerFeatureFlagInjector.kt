/*
 * Looks up the HomeBannerFeatureFlag in the owning component's Koin scope on each invocation.
 * PTADraftUpdatesCollector reads that flag's banner URLs through the home fragment.
 */
package com.alberio.home.ui

import android.content.ComponentCallbacks

import com.alberio.experiments.featureFlags.HomeBannerFeatureFlag

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeBannerFeatureFlagInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> HomeBannerFeatureFlag {
    override fun invoke(): HomeBannerFeatureFlag =
        owner.getKoinScope().get(HomeBannerFeatureFlag::class, qualifier, parameters)
}
