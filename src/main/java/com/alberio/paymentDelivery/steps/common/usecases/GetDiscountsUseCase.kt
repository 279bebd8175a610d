/*
 * Gets the discount for a buyer's offer from the payment and delivery repository, returning a
 * Discount or null. invoke rejects non-buyers first, then needs a user id from the session, then
 * checks the feature flag, and only then calls tryNetworkRequest. mapErrors turns server errors
 * with a known coupon error code into CouponException objects and rethrows any other server error
 * unchanged.
 */
package com.alberio.paymentDelivery.steps.common.usecases

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.DisableDiscountsFeatureFlag
import com.alberio.paymentDelivery.promotions.DiscountsHttpResponse
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.steps.common.Discount

class GetDiscountsUseCase(
    private val sessionRepository: SessionRepository,
    private val repositoryBase: PaymentAndDeliveryRepository,
    private val disableDiscountsFeatureFlag: DisableDiscountsFeatureFlag
) {

    @Suppress("TooGenericExceptionCaught", "UnsafeCallOnNullableType")
    @Throws(UserNotLoggedException::class, CouponException::class)
    private suspend inline fun tryNetworkRequest(
        buyerId: String,
        productId: String,
        offerPrice: Float,
        shipmentMethodId: String?,
        shippingPrice: Float?,
        serviceFee: Float,
        coupon: String?,
        offerId: String
    ): DiscountsHttpResponse {
        // Only ApiClientError.ServerError is caught and remapped; any other exception from the
        // repository passes through as it is.
        return try {
            repositoryBase.getDiscounts(
                buyerId,
                productId,
                offerPrice,
                shipmentMethodId,
                shippingPrice,
                serviceFee,
                coupon,
                offerId
            )
        } catch (serverError: ApiClientError.ServerError) {
            throw mapErrors(serverError)
        }
    }

    /**
     * Only the first API error's code is checked; an empty error list, a null code or an unknown
     * code returns the original server error.
     */
    private fun mapErrors(serverError: ApiClientError.ServerError): Exception {
        var mappedError: Exception = serverError
        serverError.apiErrors.firstOrNull()?.code?.let { errorCode ->
            when (errorCode) {
                "promotions.coupon-does-not-exist" -> mappedError = CouponException.DoesNotExistException
                "promotions.coupon-expired" -> mappedError = CouponException.ExpiredException
                "promotions.coupon-invalid" -> mappedError = CouponException.InvalidException
                "promotions.coupon-consumed" -> mappedError = CouponException.ConsumedException
            }
        }

        return mappedError
    }

    /**
     * A response without a discount maps to null, so invoke returns null and no Discount is built.
     */
    private fun DiscountsHttpResponse.toDiscount(): Discount? =
        discount?.let { discount ->
            Discount(
                discount.description,
                discount.value
            )
        }

    @Throws(UserNotLoggedException::class, CouponException.DoesNotExistException::class)
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        isBuyer: Boolean,
        productId: String,
        offerPrice: Float,
        shipmentMethodId: String?,
        shippingPrice: Float?,
        serviceFee: Float,
        coupon: String?,
        offerId: String
    ): Discount? {
        // Only buyers can access discounts.
        if (!isBuyer) {
            return null
        }

        // This runs before the flag check, so a missing user id throws UserNotLoggedException even
        // when discounts are disabled.
        val buyerId = sessionRepository.userId ?: throw UserNotLoggedException
        // With the flag on, no request is made: a supplied coupon throws DoesNotExistException,
        // and without one there is no discount.
        if (disableDiscountsFeatureFlag.isEnabled) {
            if(coupon != null)
                throw CouponException.DoesNotExistException
            else
                return null
        }

        val discountsHttpResponse =
            tryNetworkRequest(
                buyerId,
                productId,
                offerPrice,
                shipmentMethodId,
                shippingPrice,
                serviceFee,
                coupon,
                offerId
            )

        return discountsHttpResponse.toDiscount()
    }
}
