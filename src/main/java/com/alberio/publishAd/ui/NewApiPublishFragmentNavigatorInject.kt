/*
 * Lazily obtains the Navigator from the Koin scope bound to the given component, with an optional
 * qualifier and parameters.
 */
package com.alberio.publishAd.ui

import android.content.ComponentCallbacks
import com.alberio.navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewApiPublishFragmentNavigatorInject(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<Navigator> {
    /**
     * Resolution happens at call time, so the scope must be available when this is invoked, not
     * when the object is built.
     */
    override fun invoke(): Navigator = componentCallbacks.getKoinScope()
        .get(
            Navigator::class, qualifier, parameters
        )
}
