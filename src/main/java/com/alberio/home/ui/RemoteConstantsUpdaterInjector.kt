/*
 * Function object that fetches a RemoteConstantsUpdater from the owning component's Koin scope on
 * demand. Any qualifier or parameter definition given at construction is applied to every lookup.
 */
package com.alberio.home.ui

import android.content.ComponentCallbacks

import com.alberio.core.constants.RemoteConstantsUpdater

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteConstantsUpdaterInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> RemoteConstantsUpdater {
    override fun invoke(): RemoteConstantsUpdater =
        owner.getKoinScope().get(RemoteConstantsUpdater::class, qualifier, parameters)
}
