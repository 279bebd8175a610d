/*
 * Delete-ad result: the ad id, a reason text and a nullable buyer id.
 */
package com.alberio.navigation

data class DeleteAdResultContractOutput(val adId: String, val reason: String, val buyerId: String?)
