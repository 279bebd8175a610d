package com.alberio.features.adrenew.converter

/**
 * Catch-all for unparsed bodies or unrecognised renew codes.
 */
data class UnknownRenewalError(override val message: String) : AdRenewError(message)
