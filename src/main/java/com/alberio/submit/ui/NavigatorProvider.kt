/*
 * Function object that resolves a Navigator from the component's Koin scope, with an optional
 * qualifier and lazily built parameters, each time it is invoked.
 */
package com.alberio.submit.ui

import android.content.ComponentCallbacks
import com.alberio.navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NavigatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Navigator {
    override fun invoke(): Navigator = callbacks.getKoinScope().get(qualifier, parameters)
}
