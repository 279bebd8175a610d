/*
 * Builds the Koin module for the payment-and-delivery feature, binding its view models, use cases,
 * navigator and analytics event transformers. Each get() looks up a constructor parameter's type
 * in the Koin graph when the object is requested, so every type asked for must be bound in some
 * loaded module or the request fails at runtime. Entries with a destructured lambda also take
 * values the caller passes as parameters, matched by position. No entry is a singleton: each
 * factory or view model request builds a new object.
 */
package com.alberio.paymentDelivery.di

import com.alberio.ad.repo.AdRepository
import com.alberio.navigation.paymentAndDelivery.PaymentDeliveryNavigator
import com.alberio.paymentDelivery.qualavik.CreateQualaVikOrderUseCase
import com.alberio.paymentDelivery.qualavik.ui.QualaVikViewModel
import com.alberio.paymentDelivery.events.FullAcceptOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullAddCouponClickedTransformer
import com.alberio.paymentDelivery.events.FullCancelOrderButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullChatBuyButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullCouponVerifiedTransformer
import com.alberio.paymentDelivery.events.FullMakeOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullMakeOfferCompletedTransformer
import com.alberio.paymentDelivery.events.FullOfferAcceptanceViewedTransformer
import com.alberio.paymentDelivery.events.FullOfferPurchaseCompletedTransformer
import com.alberio.paymentDelivery.events.FullOrderAllOKButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullOrderIssueButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullRejectOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullSellerAcceptOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullSellerRejectOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullSellerSeeOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullWithdrawOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.LeadPaymentDeliveryAwareEventTransformer
import com.alberio.paymentDelivery.makeOfferFunnel.PaymentDeliveryMakeOfferFunnelPresenter
import com.alberio.paymentDelivery.myoffers.MyOffersViewModel
import com.alberio.paymentDelivery.myoffers.usecases.GetOffersUseCase
import com.alberio.paymentDelivery.navigation.PaymentDeliveryNavigatorImpl
import com.alberio.paymentDelivery.offer.ConfirmPackageAsReceivedUseCase
import com.alberio.paymentDelivery.offer.GetOfferUseCase
import com.alberio.paymentDelivery.offer.ListenOfferUpdatesUseCase
import com.alberio.paymentDelivery.promotions.GetDiscountsUseCase
import com.alberio.paymentDelivery.shipping.GetShipmentMethodUseCase
import com.alberio.paymentDelivery.steps.allOk.AllOkViewModel
import com.alberio.paymentDelivery.steps.checkout.PaymentCheckoutViewModel
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutPresenter
import com.alberio.paymentDelivery.steps.offerAccepted.PaymentDeliveryOfferAcceptedViewModel
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailTrackingDispatcher
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailViewModel
import com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions.ShopDeliveryInstructionsTrackingDispatcher
import com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions.ShopDeliveryInstructionsViewModel
import com.alberio.paymentDelivery.steps.offerSuccess.PaymentDeliveryOfferSuccessViewModel
import com.alberio.paymentDelivery.steps.packageReceived.PackageReceivedViewModel
import com.alberio.paymentDelivery.steps.price.OfferPriceSelectorViewModel
import com.alberio.paymentDelivery.steps.price.PaymentDeliveryPriceSelectorV2Presenter
import com.alberio.paymentDelivery.steps.summary.PaymentAndDeliverySummaryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object PaymentDeliveryModule {

    /**
     * Returns a new Module on every call, and the caller loads it into Koin.
     */
    fun get(): Module = module {
            // viewModelOf resolves every constructor parameter from the graph, so a parameter
            // added to PaymentCheckoutViewModel needs only a binding somewhere in the graph, not a
            // change here.
            viewModelOf(::PaymentCheckoutViewModel)

            // Bound to the interface type, so consumers ask for PaymentDeliveryNavigator and
            // receive a new PaymentDeliveryNavigatorImpl on each injection.
            factory<PaymentDeliveryNavigator> {
                PaymentDeliveryNavigatorImpl(get(), get(), get())
            }

            // The three strings are taken from the caller's parameters in this exact order, and
            // all are String, so passing adId first would set shippingType to it with no compile
            // or runtime error. The eleven get() calls that follow are resolved by the
            // constructor's parameter types.
            viewModel { (shippingType: String, adId: String, shippingPrice: String) ->
                PaymentAndDeliverySummaryViewModel(shippingType, adId, shippingPrice, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
            }

            // orderId is the only positional parameter the caller must supply.
            viewModel { (orderId: String) ->
                PaymentDeliveryOfferSuccessViewModel(orderId, get(), get())
            }

            // The caller must pass a Boolean and then a String, because a value of the wrong type
            // at either position makes resolution fail.
            viewModel { (hasBeenAccepted: Boolean, offerId: String) ->
                PaymentDeliveryOfferAcceptedViewModel(hasBeenAccepted, offerId, get(), get(), get())
            }

            // Event transformers are factories, so each injection point gets its own instance.
            factory {
                FullAcceptOfferButtonClickedTransformer(get())
            }

            factory {
                FullRejectOfferButtonClickedTransformer(get())
            }

            factory {
                FullWithdrawOfferButtonClickedTransformer(get())
            }

            factory {
                FullMakeOfferButtonClickedTransformer(get())
            }

            // A new use case is built each time a consumer asks for one.
            factory {
                CreateQualaVikOrderUseCase(get())
            }

            viewModelOf(::PaymentDeliveryOfferDetailViewModel)

            factory {
                OfferDetailTrackingDispatcher(get())
            }

            // Registered with factory rather than viewModel, so every lookup creates a new
            // instance. The two String parameters are read in order, itemIsAuction first and then
            // maxPrice.
            factory { (itemIsAuction: String, maxPrice: String) ->
                OfferPriceSelectorViewModel(itemIsAuction, maxPrice, get(), get())
            }

            factory {
                LeadPaymentDeliveryAwareEventTransformer(
                    get()
                )
            }

            factory {
                // The explicit type argument makes the lookup ask for an AdRepository rather than
                // leaving the type to inference.
                FullChatBuyButtonClickedTransformer(get<AdRepository>())
            }

            factory {
                FullOfferPurchaseCompletedTransformer(get<AdRepository>())
            }

            factory {
                FullMakeOfferCompletedTransformer(get<AdRepository>())
            }

            factory {
                FullSellerSeeOfferButtonClickedTransformer(get(), get(), get())
            }

            factory {
                FullSellerAcceptOfferButtonClickedTransformer(get())
            }

            factory {
                FullSellerRejectOfferButtonClickedTransformer(get())
            }

            factory {
                FullOfferAcceptanceViewedTransformer(get(), get())
            }

            factory {
                FullAddCouponClickedTransformer(get<AdRepository>())
            }

            factory {
                FullCouponVerifiedTransformer(get<AdRepository>())
            }

            factory {
                FullOrderAllOKButtonClickedTransformer(get(), get())
            }

            factory {
                FullOrderIssueButtonClickedTransformer(get(), get())
            }

            factory {
                FullCancelOrderButtonClickedTransformer(get<AdRepository>())
            }

            factory {
                GetOfferUseCase(get())
            }

            factory {
                GetShipmentMethodUseCase(get())
            }

            // Also a plain factory, so each request yields a fresh MyOffersViewModel.
            factory {
                MyOffersViewModel(get(), get())
            }

            factoryOf(::GetOffersUseCase)

            factory {
                GetDiscountsUseCase(get(), get(), get())
            }

            // orderId comes from the caller's parameters, and the other two arguments are resolved
            // from the graph.
            factory { (orderId: String) ->
                AllOkViewModel(orderId, get(), get())
            }

            factory {
                ListenOfferUpdatesUseCase(get())
            }

            // factoryOf takes a constructor reference and fills every parameter with get(), like
            // an explicit factory block.
            factoryOf(::ConfirmPackageAsReceivedUseCase)

            // Both parameters are String, so the caller's order, offerId and then sellerId, is the
            // only thing that tells them apart.
            viewModel { (offerId: String, sellerId: String) ->
                PackageReceivedViewModel(offerId, sellerId, get())
            }

            viewModelOf(::ShopDeliveryInstructionsViewModel)

            // The constructor reference is resolved through get() on every request.
            factoryOf(::ShopDeliveryInstructionsTrackingDispatcher)

            // QualaVikViewModel's constructor parameters are all taken from the graph, like the
            // other viewModelOf entries.
            viewModelOf(::QualaVikViewModel)

            // The presenters of the make-offer funnel and its steps take the values their screens
            // pass as parameters, in the screens' order.
            factory { (adId: String, offerTrackingId: String, buyerId: String, isBuyer: Boolean, canChoosePrice: Boolean) ->
                PaymentDeliveryMakeOfferFunnelPresenter(adId, offerTrackingId, buyerId, isBuyer, get(), canChoosePrice)
            }

            factory { (adId: String, offerTrackingId: String, isBuyer: Boolean) ->
                PaymentDeliveryPriceSelectorV2Presenter(adId, offerTrackingId, isBuyer, get(), get())
            }

            factory { (adId: String, isBuyerOffer: Boolean, offerId: String?) ->
                PaymentDeliveryCheckoutPresenter(adId, isBuyerOffer, offerId, get())
            }
        }
}
