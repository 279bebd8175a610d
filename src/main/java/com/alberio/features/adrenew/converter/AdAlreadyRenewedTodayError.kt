/*
 * Renewal error thrown by the renew converter when the server returns code 1.
 */
package com.alberio.features.adrenew.converter

data class AdAlreadyRenewedTodayError(override val message: String) : AdRenewError(message)
