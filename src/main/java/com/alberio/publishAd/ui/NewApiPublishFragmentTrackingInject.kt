/*
 * A Function0 that fetches a NewApiPublishTrackingCompanion from the component's Koin scope when
 * invoked.
 */
package com.alberio.publishAd.ui

import android.content.ComponentCallbacks
import com.alberio.publishAd.tracking.NewApiPublishTrackingCompanion
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and parameters supplier may be null. Koin then resolves the type by class alone.
 */
class NewApiPublishFragmentTrackingInject(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<NewApiPublishTrackingCompanion> {
    /**
     * Nothing is cached here, so each invocation performs a new scope lookup.
     */
    override fun invoke(): NewApiPublishTrackingCompanion = componentCallbacks.getKoinScope()
        .get(
            NewApiPublishTrackingCompanion::class, qualifier, parameters
        )
}
