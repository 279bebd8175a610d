/*
 * Function object returning the NewApiPublishTrackingCompanion resolved from the component's Koin
 * scope with the optional qualifier and parameters.
 */
package com.alberio.submit.ui

import android.content.ComponentCallbacks
import com.alberio.publishAd.tracking.NewApiPublishTrackingCompanion
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PublishTrackingProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NewApiPublishTrackingCompanion {
    /**
     * Each call repeats the lookup, and a missing definition makes Koin's get throw.
     */
    override fun invoke(): NewApiPublishTrackingCompanion = callbacks.getKoinScope().get(qualifier, parameters)
}
