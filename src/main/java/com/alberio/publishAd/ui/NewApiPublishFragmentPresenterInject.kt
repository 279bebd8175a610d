/*
 * A provider function that resolves a NewFormBuilderPresenter from the Koin scope of the given
 * component, forwarding an optional qualifier and an optional parameters supplier.
 */
package com.alberio.publishAd.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewApiPublishFragmentPresenterInject(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<NewFormBuilderPresenter> {
    /**
     * Each call goes back to the scope, and the declared Koin definition decides whether it
     * returns the same instance.
     */
    override fun invoke(): NewFormBuilderPresenter = componentCallbacks.getKoinScope()
        .get(
            NewFormBuilderPresenter::class, qualifier, parameters
        )
}
