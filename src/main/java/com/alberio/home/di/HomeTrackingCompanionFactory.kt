/*
 * Creates a HomeTrackingCompanion for Koin, giving it the tracking dispatcher resolved from the
 * scope by the declared constructor parameter type.
 */
package com.alberio.home.di

import com.alberio.home.tracking.HomeTrackingCompanion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeTrackingCompanionFactory : Function2<Scope, ParametersHolder, HomeTrackingCompanion> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeTrackingCompanion {
        return HomeTrackingCompanion(
            trackingDispatcher = scope.get()
        )
    }
}
