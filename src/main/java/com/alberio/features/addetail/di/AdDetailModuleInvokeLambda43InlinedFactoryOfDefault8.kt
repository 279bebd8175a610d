/*
 * Creates a DetailSummaryViewModelMapper, which needs five scope lookups: two label builders, two
 * feature flags and the shipping-type use case. Each is resolved by type with no qualifier, and
 * any missing binding aborts construction.
 */
package com.alberio.features.addetail.di

import com.alberio.adListCommon.viewModel.mapper.AdJobTypeLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.domain.ad.GetShippingServiceTypeUseCase
import com.alberio.experiments.featureFlags.AdDetailBannerFeatureFlag
import com.alberio.experiments.featureFlags.FinancedPriceCtaFeatureFlag
import com.alberio.features.addetail.viewmodel.mapper.DetailSummaryViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault8 :
    (Scope, ParametersHolder) -> DetailSummaryViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailSummaryViewModelMapper {
        // The resolved values are passed positionally as location label builder, banner flag, job
        // type label builder, shipping-type use case, then financed price flag. A reordering of
        // the constructor must be mirrored here, because the types differ and a mismatch would
        // fail to compile.
        return DetailSummaryViewModelMapper(factory.get<AdLocationLabelBuilder>(AdLocationLabelBuilder::class, null, null), factory.get<AdDetailBannerFeatureFlag>(AdDetailBannerFeatureFlag::class, null, null), factory.get<AdJobTypeLabelBuilder>(AdJobTypeLabelBuilder::class, null, null), factory.get<GetShippingServiceTypeUseCase>(GetShippingServiceTypeUseCase::class, null, null), factory.get<FinancedPriceCtaFeatureFlag>(FinancedPriceCtaFeatureFlag::class, null, null))
    }
}
