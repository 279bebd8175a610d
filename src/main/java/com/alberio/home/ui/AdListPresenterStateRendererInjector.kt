/*
 * Deferred provider of an AdListPresenterStateRenderer. Each invoke looks the type up again in the
 * owner component's Koin scope, so instance reuse depends on how the scope declares it.
 */
package com.alberio.home.ui

import android.content.ComponentCallbacks

import com.alberio.adListCommon.ui.AdListPresenterStateRenderer

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AdListPresenterStateRendererInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> AdListPresenterStateRenderer {
    override fun invoke(): AdListPresenterStateRenderer =
        owner.getKoinScope().get(AdListPresenterStateRenderer::class, qualifier, parameters)
}
