/*
 * On every invoke, obtains the ObservePTADraftUpdatesUseCase from the owner's Koin scope. That use
 * case supplies the flow that collectPTADraftUpdates subscribes to, applying any stored qualifier
 * and parameters.
 */
package com.alberio.home.ui

import android.content.ComponentCallbacks

import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ObservePTADraftUpdatesUseCaseInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ObservePTADraftUpdatesUseCase {
    override fun invoke(): ObservePTADraftUpdatesUseCase =
        owner.getKoinScope().get(ObservePTADraftUpdatesUseCase::class, qualifier, parameters)
}
