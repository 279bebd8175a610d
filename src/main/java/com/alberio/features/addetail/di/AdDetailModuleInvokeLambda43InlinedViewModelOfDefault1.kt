/*
 * Builds a PaymentAndDeliveryInfoViewModel for Koin's view-model support and returns it typed as
 * ViewModel. Six constructor arguments are resolved from the scope in order: a String,
 * GetAdDetailUseCase, TrackingDispatcher, NavigateToPaymentAndDeliveryUseCase, SessionRepository
 * and OfferTrackingIdGenerator.
 */
package com.alberio.features.addetail.di

import androidx.lifecycle.ViewModel
import com.alberio.addetail.GetAdDetailUseCase
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.shipping.NavigateToPaymentAndDeliveryUseCase
import com.alberio.domain.common.shipping.OfferTrackingIdGenerator
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoViewModel
import com.alberio.tracking.TrackingDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedViewModelOfDefault1 :
    (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(viewModel: Scope, it: ParametersHolder): ViewModel {
        // The first argument is whatever String the scope yields for an unqualified String
        // request, so at resolution time the scope must be able to supply a String; otherwise Koin
        // throws before the view model exists.
        return PaymentAndDeliveryInfoViewModel(viewModel.get<String>(String::class, null, null), viewModel.get<GetAdDetailUseCase>(GetAdDetailUseCase::class, null, null), viewModel.get<TrackingDispatcher>(TrackingDispatcher::class, null, null), viewModel.get<NavigateToPaymentAndDeliveryUseCase>(NavigateToPaymentAndDeliveryUseCase::class, null, null), viewModel.get<SessionRepository>(SessionRepository::class, null, null), viewModel.get<OfferTrackingIdGenerator>(OfferTrackingIdGenerator::class, null, null))
    }
}
