/*
 * Runs the payment-and-delivery funnel for one offer as a Compose navigation graph inside a single
 * activity. The offer id comes in as an intent extra written by getIntent and becomes the argument
 * of the start destination, Detail. The detail screen gets a bundle of callbacks. Some push routes
 * onto the activity's NavController: checkout, offer accepted, barcode and shop instructions.
 * Others leave the funnel through the injected Navigator or a separate activity. A successful
 * checkout leads to the accepted screen, which loops back to a fresh Detail, while a payment error
 * closes the activity.
 */
package com.alberio.paymentDelivery.offerDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.navigation.Navigator
import com.alberio.paymentDelivery.barcode.PaymentDeliveryBarcodeScreen
import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute
import com.alberio.paymentDelivery.steps.checkout.PaymentCheckoutScreenSetup
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenSetup
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailScreenNavigationCallback
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailScreenSetup
import com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions.ShopDeliveryInstructionsScreenSetup
import com.alberio.paymentDelivery.steps.packageReceived.PackageReceivedActivity
import com.alberio.paymentDelivery.steps.paymentError.PaymentErrorScreen
import org.koin.android.ext.android.inject

class PaymentDeliveryFunnelActivity : NavigationAwareActivity() {
    /**
     * Read through the "ARG_OFFER_ID" key, which must match the key that getIntent writes. The
     * value is passed to every route that needs the offer.
     */
    private val offerId by stringExtra("ARG_OFFER_ID")
    private val navigator by inject<Navigator>()

    companion object {
        // Callers should build the launch intent here so that the extra key matches the one
        // offerId reads.
        fun getIntent(context: Context, offerId: String): Intent {
            return ActivityIntentBuilder.buildIntent(
                context,
                PaymentDeliveryFunnelActivity::class.java,
                "ARG_OFFER_ID",
                offerId
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // rememberNavController keeps the same controller across recompositions. Every
                // destination lambda built in buildNavGraph captures this controller.
                val navController = rememberNavController()

                NavHost(
                    navController = navController,
                    startDestination = PaymentAndDeliveryRoute.Detail(offerId),
                    builder = { buildNavGraph(this, navController) }
                )
            }
        }
    }

    /**
     * Registers one destination per typed route. Screens never touch navController themselves;
     * they only call the lambdas built here.
     */
    private fun buildNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavHostController
    ) {
        navGraphBuilder.composable<PaymentAndDeliveryRoute.Detail> {
            // The callback arguments are positional, so their order must follow the
            // OfferDetailScreenNavigationCallback constructor. Swapping two of the no-argument
            // references, such as finish and navigateToAllOk, would still compile but send the
            // user to the wrong place.
            OfferDetailScreenSetup(
                OfferDetailScreenNavigationCallback(
                    ::finish,
                    ::navigatePackageReceived,
                    ::navigateToAllOk,
                    { route: PaymentAndDeliveryRoute.PaymentDeliveryBarCode ->
                        navController.navigate(route)
                    },
                    ::navigateToMAETermsAndConditions,
                    ::navigateToMyWallet,
                    { link ->
                        navigateToOrderTracking(link)
                    },
                    { userId ->
                        navigateToPublicProfile(userId)
                    },
                    ::navigateToReturnAProduct,
                    {
                        // The flag is read back as isBuyer on the accepted screen, so this path
                        // opens that screen in non-buyer mode.
                        navController.navigate(PaymentAndDeliveryRoute.OfferAccepted(false))
                    },
                    { adId, url ->
                        // Without a checkout URL the offer goes straight to the accepted screen
                        if (url == null) {
                            navController.navigate(PaymentAndDeliveryRoute.OfferAccepted(true))
                        } else {
                            // The adId and url from the callback are packed into the route
                            // together with the activity's offerId. The checkout destination then
                            // decodes them from its back stack entry.
                            navController.navigate(
                                PaymentAndDeliveryRoute.Checkout(url, adId, offerId)
                            )
                        }
                    },
                    ::navigateToMaeHelp,
                    { route: PaymentAndDeliveryRoute.ShopDeliveryInstructions ->
                        navController.navigate(route)
                    }
                )
            )
        }

        // toRoute rebuilds the typed route from the entry's arguments, which is how the checkout
        // screen gets the url passed by the Detail callback.
        navGraphBuilder.composable<PaymentAndDeliveryRoute.Checkout> { backStackEntry ->
            val route = backStackEntry.toRoute<PaymentAndDeliveryRoute.Checkout>()

            PaymentCheckoutScreenSetup(
                route.url,
                {
                    // The first lambda handles success and the second handles failure. Neither
                    // pops Checkout, so it stays on the back stack under the next screen.
                    navController.navigate(PaymentAndDeliveryRoute.OfferAccepted(true))
                },
                {
                    navController.navigate(PaymentAndDeliveryRoute.PaymentError)
                }
            )
        }

        navGraphBuilder.composable<PaymentAndDeliveryRoute.PaymentError> {
            PaymentErrorScreen { finish() }

            // Overrides system back so that back closes the activity, matching the screen's own
            // action. This keeps the user from returning to the failed checkout.
            BackHandler { finish() }
        }

        navGraphBuilder.composable<PaymentAndDeliveryRoute.OfferAccepted> { backStackEntry ->
            val route = backStackEntry.toRoute<PaymentAndDeliveryRoute.OfferAccepted>()

            OfferAcceptedScreenSetup(
                route.isBuyer,
                offerId,
                {
                    // popUpTo Detail with inclusive removes the original Detail and everything
                    // above it before a new Detail is pushed. For example, Detail → Checkout →
                    // OfferAccepted becomes a single fresh Detail, so back from there exits the
                    // funnel.
                    navController.navigate(PaymentAndDeliveryRoute.Detail(offerId)) {
                        popUpTo(
                            PaymentAndDeliveryRoute.Detail(offerId)
                        ) {
                            inclusive = true
                        }
                    }
                }
            )
        }

        navGraphBuilder.composable<PaymentAndDeliveryRoute.ShopDeliveryInstructions> {
            ShopDeliveryInstructionsScreenSetup(
                {
                    // Pops back to the Detail screen that pushed this route.
                    navController.popBackStack()
                }
            )
        }

        navGraphBuilder.composable<PaymentAndDeliveryRoute.PaymentDeliveryBarCode> { backStackEntry ->
            val route = backStackEntry.toRoute<PaymentAndDeliveryRoute.PaymentDeliveryBarCode>()

            PaymentDeliveryBarcodeScreen(
                route.shippingCodeType,
                route.code,
                {
                    navController.popBackStack()
                }
            )
        }
    }

    /**
     * Opens a separate activity on top of this one. This activity stays on the task stack
     * underneath it.
     */
    private fun navigatePackageReceived(offerId: String, shipmentId: String) {
        startActivity(PackageReceivedActivity.getIntent(this, offerId, shipmentId))
    }

    /**
     * Uses the activity's own offerId, because this callback receives no arguments.
     */
    private fun navigateToAllOk() {
        navigator.navigateToAllOk(this, offerId)
    }

    private fun navigateToMAETermsAndConditions() {
        navigator.navigateToMAETermsAndConditions(this)
    }

    private fun navigateToMaeHelp() {
        navigator.navigateToMAExpressBuyerHelp(this)
    }

    private fun navigateToMyWallet() {
        navigator.navigateToMyWallet(this, true)
    }

    private fun navigateToOrderTracking(link: String) {
        navigator.navigateToUrlUsingBrowser(this, link)
    }

    private fun navigateToPublicProfile(userId: String) {
        navigator.navigateToPublicProfile(this, userId, false)
    }

    private fun navigateToReturnAProduct() {
        navigator.navigateToReturnAProduct(this)
    }
}
