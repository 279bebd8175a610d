/*
 * Fetches the logged-in user's credit movements and balance by getting the user id from the
 * session repository's mapLoggedUserSingle and passing it to the gateway. It also pushes a signal
 * when credits may have changed, on a processor shared by all repository instances.
 */
package com.alberio.domain.products.credits

import android.annotation.SuppressLint
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.session.mapLoggedUserSingle
import com.alberio.credits.data.CreditBalance
import com.alberio.domain.products.common.service.ProductsGatewayService
import com.alberio.domain.products.credits.response.ApiCreditMovement
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

class CreditRepository(
    private val sessionRepository: SessionRepository,
    private val productService: ProductsGatewayService,
) {
    fun getCreditMovements(): Single<List<ApiCreditMovement>> =
        sessionRepository.mapLoggedUserSingle { sessionStatus: SessionStatus.Logged ->
            productService.getCreditMovements(userId = sessionStatus.userId)
        }

    fun getUserCreditBalance(): Single<CreditBalance> =
        sessionRepository.mapLoggedUserSingle { sessionStatus: SessionStatus.Logged ->
            productService.getUserCreditBalance(userId = sessionStatus.userId)
        }

    /**
     * The boolean returned by offer is ignored here, which is why the CheckResult lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun notifyPossibleCreditUpdate() {
        creditUpdateProcessor.offer(true)
    }

    fun observeCreditUpdates(): Flowable<Boolean> = creditUpdateProcessor.hide()

    companion object {
        /**
         * Because this lives in the companion, every CreditRepository instance pushes to the same
         * processor, and a PublishProcessor delivers only to subscribers that are present when
         * offer is called.
         */
        private val creditUpdateProcessor: PublishProcessor<Boolean> = PublishProcessor.create()
    }
}
