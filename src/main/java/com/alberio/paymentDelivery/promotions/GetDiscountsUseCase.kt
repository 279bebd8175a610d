/*
 * Fetches the transactional discount for a buyer's offer through the payment-and-delivery
 * repository, after checking the session and a feature flag. Non-buyers get null before any other
 * check or call, and a missing user id throws UserNotLoggedException. While the flag is on, no
 * request is made: with no coupon the result is null, and with any coupon it throws
 * DoesNotExistException. Server errors from the repository are translated into CouponException
 * cases by their first API error code.
 */
package com.alberio.paymentDelivery.promotions

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.DisableDiscountsFeatureFlag
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.promotions.model.Discount

class GetDiscountsUseCase(
    private val sessionRepository: SessionRepository,
    private val repositoryBase: PaymentAndDeliveryRepository,
    private val disableDiscountsFeatureFlag: DisableDiscountsFeatureFlag
) {
    /**
     * Only the first API error's code is inspected; an unknown code or an empty error list returns
     * the original ServerError, which is then rethrown unchanged.
     */
    private fun ApiClientError.ServerError.mapErrors(): Exception =
        when (this.apiErrors.firstOrNull()?.code) {
            "promotions.coupon-does-not-exist" -> CouponException.DoesNotExistException
            "promotions.coupon-expired" -> CouponException.ExpiredException
            "promotions.coupon-invalid" -> CouponException.InvalidException
            "promotions.coupon-consumed" -> CouponException.ConsumedException
            else -> this
        }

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
        if (!isBuyer) return null
        val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException
        if (disableDiscountsFeatureFlag.isEnabled()) return coupon?.let { throw CouponException.DoesNotExistException }
        return try {
            repositoryBase.getDiscounts(
                userId,
                productId,
                offerPrice,
                shipmentMethodId,
                shippingPrice,
                serviceFee,
                coupon,
                offerId
            )
        } catch (serverException: ApiClientError.ServerError) {
            throw serverException.mapErrors()
        }
    }
}
