/*
 * Resolves a HomePresenter from the Koin scope of the given Android component each time it is
 * invoked. The optional qualifier and parameters are forwarded unchanged to the lookup.
 */
package com.alberio.home.ui

import android.content.ComponentCallbacks

import com.alberio.home.HomePresenter

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomePresenterInjector(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> HomePresenter {
    /**
     * A null qualifier selects the unqualified definition.
     */
    override fun invoke(): HomePresenter =
        owner.getKoinScope().get(HomePresenter::class, qualifier, parameters)
}
