/*
 * Declares a suspending lookup of the C2B thank-you page for an ad and its category.
 */
package com.alberio.publishAd.logic

interface GetNewC2BThankYouPageUseCase {

    suspend operator fun invoke(id: String, categoryId: String): GetNewC2BThankYouPageUseCaseResult
}
