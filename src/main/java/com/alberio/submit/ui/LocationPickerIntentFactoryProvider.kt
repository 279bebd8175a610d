/*
 * Function object that looks up a LocationPickerActivityIntentFactory in the Koin scope of the
 * given component, passing through the optional qualifier and parameter supplier.
 */
package com.alberio.submit.ui

import android.content.ComponentCallbacks
import com.alberio.publishAd.ui.LocationPickerActivityIntentFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LocationPickerIntentFactoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> LocationPickerActivityIntentFactory {
    /**
     * The lookup runs again on every invoke.
     */
    override fun invoke(): LocationPickerActivityIntentFactory = callbacks.getKoinScope().get(qualifier, parameters)

}
