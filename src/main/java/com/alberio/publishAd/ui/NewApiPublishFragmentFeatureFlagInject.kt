/*
 * Resolves an EnablePTAViewsComposeMigrationFeatureFlag from the component's Koin scope when
 * invoked, using an optional qualifier and parameters supplier.
 */
package com.alberio.publishAd.ui

import android.content.ComponentCallbacks
import com.alberio.experiments.featureFlags.EnablePTAViewsComposeMigrationFeatureFlag
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Implementing Function0 lets an instance be passed wherever a no-argument factory of the flag
 * type is expected.
 */
class NewApiPublishFragmentFeatureFlagInject(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<EnablePTAViewsComposeMigrationFeatureFlag> {
    /**
     * The lookup is repeated on every call and nothing is stored in this object.
     */
    override fun invoke(): EnablePTAViewsComposeMigrationFeatureFlag = componentCallbacks.getKoinScope()
        .get(
            EnablePTAViewsComposeMigrationFeatureFlag::class, qualifier, parameters
        )
}
