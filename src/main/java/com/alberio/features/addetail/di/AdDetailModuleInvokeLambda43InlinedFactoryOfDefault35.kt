/*
 * Creates a DetailSellerCarouselViewModelMapper from an Android Context and an
 * AdCarouselParamsLabelBuilder, both resolved from the scope.
 */
package com.alberio.features.addetail.di

import android.content.Context
import com.alberio.adListCommon.viewModel.mapper.AdCarouselParamsLabelBuilder
import com.alberio.features.addetail.viewmodel.mapper.DetailSellerCarouselViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault35 :
    (Scope, ParametersHolder) -> DetailSellerCarouselViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailSellerCarouselViewModelMapper {
        // Context is looked up by type like any other dependency, so the scope must hold a Context
        // binding or this call throws.
        return DetailSellerCarouselViewModelMapper(factory.get<Context>(Context::class, null, null), factory.get<AdCarouselParamsLabelBuilder>(AdCarouselParamsLabelBuilder::class, null, null))
    }
}
