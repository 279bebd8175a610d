/*
 * Translates errors from the bid flow into PostBidError subtypes. Every refetch failure becomes
 * RetrieveAuctionError, whatever its cause.
 */
@file:JvmName("PostBidUseCaseKt")

package com.alberio.features.auctiondetail

import com.alberio.apiClient.data.ApiClientError
import com.alberio.apiClient.data.getFirstErrorMessage

internal fun mapGetAuctionError(throwable: Throwable): PostBidError = RetrieveAuctionError(cause = throwable)

/**
 * Server errors keep their first message for display. Network errors, unknown server errors and
 * anything that is not an ApiClientError become PostBidNetworkError. Authentication, app-version
 * and two-factor errors are thrown again from the mapper instead of being converted.
 */
internal fun mapPostBidError(originalError: Throwable): PostBidError = when (originalError) {
    is ApiClientError -> when (originalError) {
        is ApiClientError.Network -> PostBidNetworkError(originalError.cause)
        is ApiClientError.ServerError -> PostBidServerError(originalError.getFirstErrorMessage())
        is ApiClientError.UnknownServerError -> PostBidNetworkError(originalError.cause)
        is ApiClientError.InvalidAuthenticationError -> throw originalError
        is ApiClientError.InvalidAppVersionError -> throw originalError
        is ApiClientError.TwoFactorAuthenticationException -> throw originalError
    }

    else -> PostBidNetworkError(originalError)
}
