package com.alberio.features.adrenew.converter

/**
 * Thrown when the renew error code is "3"; message comes from the server body.
 */
data class RenewalNotAllowedFirstDayError(override val message: String) : AdRenewError(message)
