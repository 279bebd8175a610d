/*
 * Supplies an InAppUpdateLauncher by querying the owner's Koin scope whenever invoked, so nothing
 * is resolved until the first call. The optional qualifier and parameters pass straight through.
 */
package com.alberio.home.ui

import android.content.ComponentCallbacks

import com.alberio.inAppUpdates.InAppUpdateLauncher

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InAppUpdateLauncherInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> InAppUpdateLauncher {
    override fun invoke(): InAppUpdateLauncher =
        owner.getKoinScope().get(InAppUpdateLauncher::class, qualifier, parameters)
}
