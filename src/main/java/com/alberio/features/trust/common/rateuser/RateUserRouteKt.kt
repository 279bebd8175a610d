/*
 * Converts a review step into the route of the same kind, carrying the question's index as
 * stepIndex.
 */
@file:JvmName("RateUserRouteKt")

package com.alberio.features.trust.common.rateuser

fun ReviewStep.toRoute(): RateUserRoute = when (this) {
    is ReviewStep.MultiOptionsStep -> RateUserRoute.MultiOptionsStepRoute(question.index)
    is ReviewStep.ScaleStep -> RateUserRoute.ScaleStepRoute(question.index)
    is ReviewStep.TextStep -> RateUserRoute.TextStepRoute(question.index)
}
