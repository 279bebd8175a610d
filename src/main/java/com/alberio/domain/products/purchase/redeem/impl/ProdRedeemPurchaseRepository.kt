package com.alberio.domain.products.purchase.redeem.impl

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.mapLoggedUserSingle
import com.alberio.domain.products.purchase.billing.PurchaseHistoryRecord
import com.alberio.domain.products.purchase.common.request.BackgroundPurchaseRequest
import com.alberio.domain.products.purchase.common.request.RedeemPurchaseRequest
import com.alberio.domain.products.purchase.common.service.PaymentsMSService
import com.alberio.domain.products.purchase.redeem.RedeemBackgroundResponse
import com.alberio.domain.products.purchase.redeem.RedeemPurchaseRepository
import com.alberio.domain.products.purchase.redeem.RedeemPurchaseResult
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * Redeems the logged user's store purchases in the payments backend. A client error (4xx) means
 * the backend will never redeem the purchase; any other failure may pass on a retry. In the
 * background redeem, a conflict (409) means the purchase was already redeemed.
 */
class ProdRedeemPurchaseRepository(
    private val paymentsMSService: PaymentsMSService,
    private val sessionRepository: SessionRepository,
) : RedeemPurchaseRepository {

    private companion object {
        const val CONFLICT = 409
    }

    override fun redeemPurchase(transactionId: String, productId: String, receipt: String, orderId: String?): Single<RedeemPurchaseResult> =
        sessionRepository.mapLoggedUserSingle { session ->
            paymentsMSService
                .redeemPurchase(transactionId, RedeemPurchaseRequest(session.userId, receipt, productId, transactionId))
                .toSingleDefault<RedeemPurchaseResult>(RedeemPurchaseResult.Success)
        }.onErrorReturn { if (it.isClientError()) RedeemPurchaseResult.FatalError else RedeemPurchaseResult.NonFatalError }

    override fun redeemBackground(record: PurchaseHistoryRecord): Single<RedeemBackgroundResponse> =
        sessionRepository.mapLoggedUserSingle { session ->
            paymentsMSService.redeemPurchaseInBackground(BackgroundPurchaseRequest(record.token, record.productId, session.userId))
        }.flatMap { response ->
            when {
                response.isSuccessful -> Single.just(RedeemBackgroundResponse.Redeemed)
                response.code() == CONFLICT -> Single.just(RedeemBackgroundResponse.AlreadyRedeemed)
                else -> Single.error(HttpException(response))
            }
        }

    private fun Throwable.isClientError(): Boolean = when (this) {
        is ApiClientError.ServerError -> errorCode in 400..499
        is HttpException -> code() in 400..499
        else -> false
    }
}
