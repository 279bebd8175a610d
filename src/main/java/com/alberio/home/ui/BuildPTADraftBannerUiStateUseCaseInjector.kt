/*
 * Lazily provides the BuildPTADraftBannerUiStateUseCase that resolvePTADraftBanner calls. It is
 * fetched from the owner component's Koin scope with the stored qualifier and parameters each time
 * invoke runs.
 */
package com.alberio.home.ui

import android.content.ComponentCallbacks

import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BuildPTADraftBannerUiStateUseCaseInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> BuildPTADraftBannerUiStateUseCase {
    override fun invoke(): BuildPTADraftBannerUiStateUseCase =
        owner.getKoinScope().get(BuildPTADraftBannerUiStateUseCase::class, qualifier, parameters)
}
