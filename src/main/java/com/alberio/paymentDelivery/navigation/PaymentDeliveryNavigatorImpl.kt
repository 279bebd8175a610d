/*
 * Implements PaymentDeliveryNavigator by turning each request into navigation from the caller's
 * NavigationAwareComponent. Most methods build an activity intent from the given ids and pass it
 * to navigateToWithCustomIntent. Only the my-offers route checks the session: it either opens the
 * MyOffers tab through TabTargetNavigator or sends the user to login with MyOffers as the
 * destination after login. The class keeps no state beyond its three injected collaborators.
 */
package com.alberio.paymentDelivery.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.paymentAndDelivery.BarCodeNavigationParams
import com.alberio.navigation.paymentAndDelivery.PaymentDeliveryNavigator
import com.alberio.paymentDelivery.barcode.PaymentDeliveryBarcodeActivity
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.paymentDelivery.qualavik.ui.QualaVikActivity
import com.alberio.paymentDelivery.makeOfferFunnel.PaymentDeliveryMakeOfferFunnelActivity
import com.alberio.paymentDelivery.offerDetail.PaymentDeliveryFunnelActivity
import com.alberio.paymentDelivery.steps.allOk.AllOkActivity

class PaymentDeliveryNavigatorImpl(
    private val sessionRepository: SessionRepository,
    private val loginNavigator: LoginNavigator,
    private val tabTargetNavigator: TabTargetNavigator
) : PaymentDeliveryNavigator {

    /**
     * Does no session check itself, so it is reached only through navigateToMyOffers after the
     * login test has passed.
     */
    private fun navigateToMyOffersInternal(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean) {
        // A true flag maps to Replace and a false flag to Add. What each mode does to the stack is
        // up to TabTargetNavigator.
        val mode = if (clearNavigation) NavigationMode.Replace else NavigationMode.Add
        val navigation = TabNavigation(TabNavigationTarget.MyOffers, mode)
        tabTargetNavigator.navigateTo(navigation, navigationAwareComponent)
    }

    override fun navigateToAllOk(navigationAwareComponent: NavigationAwareComponent, offerId: String) {
        // The lambda receives the value that navigateToWithCustomIntent passes as it and returns
        // the intent, with offerId forwarded unchanged.
        navigationAwareComponent.navigateToWithCustomIntent { AllOkActivity.getIntent(it, offerId) }
    }

    override fun navigateToBarcode(navigationAwareComponent: NavigationAwareComponent, navigationParams: BarCodeNavigationParams) {
        navigationAwareComponent.navigateToWithCustomIntent { PaymentDeliveryBarcodeActivity.getIntent(it, navigationParams) }
    }

    override fun navigateToQualaVik(navigationAwareComponent: NavigationAwareComponent, adId: String) {
        navigationAwareComponent.navigateToWithCustomIntent { QualaVikActivity.newIntent(it, adId) }
    }

    override fun navigateToMakeOffer(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        offerTrackingId: String,
        buyerId: String,
        isBuyer: Boolean,
        canChoosePrice: Boolean
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            // All five values are forwarded positionally, so this order must match the parameter
            // order of getIntent.
            PaymentDeliveryMakeOfferFunnelActivity.getIntent(it, adId, offerTrackingId, buyerId, isBuyer, canChoosePrice)
        }
    }

    override fun navigateToMyOffers(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean) {
        // The session is read at call time, so a user who logs out between calls is sent to login
        // instead of the tab.
        if (sessionRepository.isUserLogged()) {
            navigateToMyOffersInternal(navigationAwareComponent, clearNavigation)
        } else {
            // clearNavigation is not passed on here, so on the login path that flag has no effect.
            loginNavigator.navigateToLoginLauncher(navigationAwareComponent, AfterLoginNavigation.MyOffers)
        }
    }

    override fun navigateToOfferDetail(navigationAwareComponent: NavigationAwareComponent, offerId: String) {
        // Follows the same pattern as navigateToAllOk but opens the offer detail funnel for the
        // given offerId.
        navigationAwareComponent.navigateToWithCustomIntent { PaymentDeliveryFunnelActivity.getIntent(it, offerId) }
    }
}
