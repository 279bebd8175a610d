/*
 * Creates a HomeMerchantTrackingDataBuilder for Koin, supplying the local category repository
 * resolved from the scope by the constructor parameter's declared type.
 */
package com.alberio.home.di

import com.alberio.home.tracking.HomeMerchantTrackingDataBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeMerchantTrackingDataBuilderFactory : Function2<Scope, ParametersHolder, HomeMerchantTrackingDataBuilder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeMerchantTrackingDataBuilder {
        return HomeMerchantTrackingDataBuilder(
            localCategoryRepository = scope.get()
        )
    }
}
