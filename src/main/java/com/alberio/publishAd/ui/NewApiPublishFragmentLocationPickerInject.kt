/*
 * Supplies a LocationPickerActivityIntentFactory on demand by looking it up in the Koin scope of
 * the given component callbacks.
 */
package com.alberio.publishAd.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewApiPublishFragmentLocationPickerInject(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<LocationPickerActivityIntentFactory> {
    /**
     * The optional parameters supplier is passed through unevaluated, and Koin calls it only when
     * the definition needs parameters.
     */
    override fun invoke(): LocationPickerActivityIntentFactory = componentCallbacks.getKoinScope()
        .get(
            LocationPickerActivityIntentFactory::class, qualifier, parameters
        )
}
