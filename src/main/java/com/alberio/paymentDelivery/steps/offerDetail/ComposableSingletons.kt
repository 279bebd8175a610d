/*
 * Renders offer-detail composables with hard-coded sample data, so each screen variant can be
 * shown without a presenter or any loading. Each function builds a complete
 * OfferDetailPresenterState inline, covering the Offer and its shipping costs, the ad, the seller
 * profile, the shipping methods and the tracking timeline. It passes that state straight to one
 * screen composable, together with a scroll state and a no-op event handler. The functions share
 * no state. The two state builders repeat most fields and differ mainly in transaction status and
 * timeline contents, so a change to a model constructor has to be made in both.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.offer.model.OfferDetail
import com.alberio.paymentDelivery.offer.model.OfferSelectedShipmentMethods
import com.alberio.paymentDelivery.offer.model.OfferShippingCosts
import com.alberio.paymentDelivery.offer.model.OfferType
import com.alberio.paymentDelivery.offer.model.ShippingAddress
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.offer.model.WismoTimeline
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.offer.model.WismoTimelineStateProgress
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.model.AvailableShipmentMethods
import com.alberio.paymentDelivery.shipping.model.PackageWeight
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodType
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.profile.data.PublicProfile
import com.alberio.profile.data.Rating

/**
 * Draws the help icon with the localized more-info label as its content description. Both
 * resources are resolved through the composition, so this works only inside a composable context
 * where the module's resources are available.
 */
@Composable
private fun previewMoreInfoIcon() = Icon(
    painter = painterResource(R.drawable.ic_help),
    contentDescription = string(R.string.action_more_info),
)

/**
 * Shows the pending-to-accept layout for a seller-to-buyer offer at price 230, in OfferMade status
 * with both arguments null, paid with Google Pay. The cost fields are plain literals (base fee 3,
 * products 5, shipping 2, discount rate -5, real price 234) and nothing here recomputes them, so
 * the screen shows these numbers exactly as written. Shipping methods and timeline are empty lists
 * and the address is NotSet, which exercises the empty cases. The snackbar state is built directly
 * and the callback is NoOp, so interactions do nothing.
 */
@Composable
private fun previewLoadedPendingToAccept(
) = LoadedPendingToAccept(
    state = OfferDetailPresenterState(
        offerDetail = OfferDetail(
            offer = Offer(
                "",
                null,
                "",
                "",
                230f,
                OfferShippingCosts(
                    baseFee = 3f,
                    productsPrice = 5f,
                    shippingCost = 2f,
                    discount = Discount(
                        name = "Monopoly McDonalds",
                        rate = -5f,
                    ),
                    realPrice = 234f,
                ),
                OfferType.SELLER_TO_BUYER,
                TransactionStatus.OfferMade(null, null),
                null,
                false,
            ),
            ad = ShippingAdInfo(
                title = "",
                imageUrl = "",
                description = "Mesa",
                location = null,
                price = 230f,
                packageWeight = PackageWeight.NONE,
            ),
            shippingAddress = ShippingAddress.NotSet,
            sellerProfile = PublicProfile(
                false,
                null,
                "Usuario",
                null,
                null,
                Rating(value = 3f, opinions = 30),
                0,
                false,
                "",
                false,
            ),
            availableShippingMethods = AvailableShipmentMethods(
                methods = emptyList(),
                sender = null,
            ),
            paymentMethods = null,
            timeline = WismoTimeline(states = emptyList()),
        ),
        paymentMethod = PaymentMethod.GooglePay(showOnFeed = false),
    ),
    listState = rememberScrollState(),
    snackbarHostState = SnackbarHostState(),
    OfferDetailScreenEvents.NoOp,
)

/**
 * Shows the tracking layout for an accepted offer whose receiver and sender methods are both
 * CorreosDelivery with zero costs. The timeline lists six states in shipment order. Made and
 * PendingShopDelivery are Done, InTransit is OnGoing with its default arguments, and
 * PendingShopPickUp, Delivered and Completed are Pending, so one list covers all three progress
 * kinds. Unlike the pending variant, it passes no snackbar state and leaves paymentMethod at its
 * default. The other offer, ad and profile fields repeat the same sample values.
 */
@Composable
private fun previewLoadedStateWismo(
) = LoadedStateWismo(
    state = OfferDetailPresenterState(
        offerDetail = OfferDetail(
            offer = Offer(
                "",
                null,
                "",
                "",
                230f,
                OfferShippingCosts(
                    baseFee = 3f,
                    productsPrice = 5f,
                    shippingCost = 2f,
                    discount = Discount(
                        name = "Monopoly McDonalds",
                        rate = -5f,
                    ),
                    realPrice = 234f,
                ),
                OfferType.SELLER_TO_BUYER,
                TransactionStatus.OfferAccepted(
                    acceptedShipment = OfferSelectedShipmentMethods(
                        receiver = ShipmentMethod(
                            id = ShipmentMethodId.CorreosDelivery,
                            name = "",
                            type = ShipmentMethodType.RECEIVER,
                            fixedCost = 0f,
                            domicilePrice = 0f,
                            screenName = "",
                            isActiveInOffer = true,
                        ),
                        sender = ShipmentMethod(
                            id = ShipmentMethodId.CorreosDelivery,
                            name = "",
                            type = ShipmentMethodType.SENDER,
                            fixedCost = 0f,
                            domicilePrice = 0f,
                            screenName = "",
                            isActiveInOffer = true,
                        ),
                    ),
                ),
                null,
                false,
            ),
            ad = ShippingAdInfo(
                title = "",
                imageUrl = "",
                description = "Mesa",
                location = null,
                price = 230f,
                packageWeight = PackageWeight.NONE,
            ),
            shippingAddress = ShippingAddress.NotSet,
            sellerProfile = PublicProfile(
                false,
                null,
                "Usuario",
                null,
                null,
                Rating(value = 3f, opinions = 30),
                0,
                false,
                "",
                false,
            ),
            availableShippingMethods = AvailableShipmentMethods(
                methods = emptyList(),
                sender = null,
            ),
            paymentMethods = null,
            timeline = WismoTimeline(
                states = listOf(
                    WismoTimelineState.Made(
                        state = WismoTimelineStateProgress.Done,
                    ),
                    WismoTimelineState.PendingShopDelivery(
                        state = WismoTimelineStateProgress.Done,
                    ),
                    WismoTimelineState.InTransit(
                        state = WismoTimelineStateProgress.OnGoing(),
                    ),
                    WismoTimelineState.PendingShopPickUp(
                        state = WismoTimelineStateProgress.Pending,
                    ),
                    WismoTimelineState.Delivered(
                        state = WismoTimelineStateProgress.Pending,
                    ),
                    WismoTimelineState.Completed(
                        state = WismoTimelineStateProgress.Pending,
                    ),
                ),
            ),
        ),
    ),
    listState = rememberScrollState(),
    OfferDetailScreenEvents.NoOp,
)
