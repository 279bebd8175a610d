/*
 * Starts the Jalsalin SDK with the application only when the JALSALIN feature flag is enabled.
 * Otherwise it just logs a debug message, so the SDK stays uninitialized.
 */
package com.fenlelia.android.saitama.infrastructure.jalsalin

import android.app.Application
import android.util.Log
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.experimentation.LibFeatureFlag
import com.fenlelia.android.saitama.infrastructure.initializer.AbstractSdkInitializer
import com.jalsalin.fuseappsdk.FuseSDK

class JalsalinInitializer(
    private val application: Application,
    private val experimentationProvider: ExperimentationProvider,
) : AbstractSdkInitializer() {

    override fun sdkInitialization() {
        // The flag is read each time this runs, so the provider's state at that moment decides the
        // outcome.
        if (experimentationProvider.isFeatureEnabled(LibFeatureFlag.JALSALIN)) {
            Log.d("Saitama", "Initializing Jalsalin SDK")
            FuseSDK.init(application)
        } else {
            Log.d("Saitama", "Jalsalin feature flag is disabled, skipping initialization")
        }
    }
}
