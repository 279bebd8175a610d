/*
 * Supplies Koin with a fresh HomeAdCarouselItemViewModelMapper on every invocation; the mapper
 * takes no constructor arguments, so nothing is looked up in the scope.
 */
package com.alberio.home.di

import com.alberio.home.ui.mapper.HomeAdCarouselItemViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeAdCarouselItemViewModelMapperFactory : Function2<Scope, ParametersHolder, HomeAdCarouselItemViewModelMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeAdCarouselItemViewModelMapper {
        return HomeAdCarouselItemViewModelMapper()
    }
}
