/*
 * Wraps an ad-detail load failure, keeping the original cause.
 */
package com.alberio.features.addetail

data class ErrorLoadingAdDetail(override val cause: Throwable) : Throwable(cause)
