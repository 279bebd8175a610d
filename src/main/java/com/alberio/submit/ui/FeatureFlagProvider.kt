/*
 * Function object that fetches EnablePTAViewsComposeMigrationFeatureFlag from the Koin scope of
 * the given component using the optional qualifier and parameters.
 */
package com.alberio.submit.ui

import android.content.ComponentCallbacks
import com.alberio.experiments.featureFlags.EnablePTAViewsComposeMigrationFeatureFlag
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FeatureFlagProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> EnablePTAViewsComposeMigrationFeatureFlag {
    /**
     * Nothing is cached here, so each call asks the scope again.
     */
    override fun invoke(): EnablePTAViewsComposeMigrationFeatureFlag = callbacks.getKoinScope().get(qualifier, parameters)
}
