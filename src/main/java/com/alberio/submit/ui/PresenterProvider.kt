/*
 * Function object that supplies a SubmitFormBuilderPresenter from the Koin scope of the given
 * component, so it can back a lazy delegate or be called when needed.
 */
package com.alberio.submit.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SubmitFormBuilderPresenter {
    override fun invoke(): SubmitFormBuilderPresenter = callbacks.getKoinScope().get(qualifier, parameters)
}
