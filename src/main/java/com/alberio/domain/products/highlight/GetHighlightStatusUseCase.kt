/*
 * Fetches an ad's highlight info from the renew repository and turns HTTP failures into domain
 * errors, passing all other errors through unchanged.
 */
package com.alberio.domain.products.highlight

import com.alberio.core.rx.mapError
import com.alberio.domain.common.error.AdNotFound
import com.alberio.domain.common.error.ResourceNotAccessible
import com.alberio.renew.AdRenewRepository
import com.alberio.renew.data.HighlightInfoResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import java.net.HttpURLConnection

class GetHighlightStatusUseCase(
    private val adRenewRepository: AdRenewRepository,
) {
    fun execute(adId: String): Single<HighlightInfoResponse> {
        return adRenewRepository.getHighlightInfo(adId)
            .mapError { mapHighlightError(it) }
    }

    /**
     * Only an HttpException is examined, and any other throwable reaches the subscriber as it is.
     */
    private fun mapHighlightError(throwable: Throwable): Throwable {
        return when (throwable) {
            is HttpException -> mapError(throwable)
            else -> throwable
        }
    }

    /**
     * A 401 becomes ResourceNotAccessible and a 404 becomes AdNotFound, while any other status,
     * such as 500, keeps the original HttpException.
     */
    private fun mapError(httpException: HttpException): Throwable =
        when (httpException.code()) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> ResourceNotAccessible
            HttpURLConnection.HTTP_NOT_FOUND -> AdNotFound
            else -> httpException
        }
}
