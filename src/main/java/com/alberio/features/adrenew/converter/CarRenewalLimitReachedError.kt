/*
 * Renewal error thrown by the renew converter when the server returns code 2.
 */
package com.alberio.features.adrenew.converter

data class CarRenewalLimitReachedError(override val message: String) : AdRenewError(message)
