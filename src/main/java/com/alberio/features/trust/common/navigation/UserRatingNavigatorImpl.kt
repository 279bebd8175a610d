/*
 * Opens the two rating screens, either by starting the activity directly from the context a
 * ContextHolder holds, or by handing an intent builder to a NavigationAwareComponent, which passes
 * in the context as `it`. The pick-a-buyer screen takes an ad id, and the feedback input screen
 * takes a single string that goes into its intent.
 */
package com.alberio.features.trust.common.navigation

import com.alberio.core.base.ContextHolder
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.trust.common.feedback.FeedbackInputRatingActivity
import com.alberio.features.trust.common.pickabuyer.PickABuyerRatingFeedbackActivity
import com.alberio.navigation.rating.UserRatingNavigator

class UserRatingNavigatorImpl : UserRatingNavigator {
    fun navigateToPickABuyerRatingFeedback(contextHolder: ContextHolder, adId: String) {
        contextHolder.holdContext.startActivity(
            PickABuyerRatingFeedbackActivity.getIntent(
                contextHolder.holdContext,
                adId
            )
        )
    }

    fun navigateToRatingFeedbackInput(contextHolder: ContextHolder, token: String) {
        contextHolder.holdContext.startActivity(
            FeedbackInputRatingActivity.getIntent(
                contextHolder.holdContext,
                token
            )
        )
    }

    fun navigateToPickABuyerRatingFeedback(
        adId: String,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            PickABuyerRatingFeedbackActivity.getIntent(it, adId)
        }
    }

    /**
     * This is the only method here marked override. Its buyerId goes into the same getIntent
     * argument that navigateToRatingFeedbackInput fills with a token.
     */
    override fun navigateToRatingFeedback(buyerId: String, navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent {
            FeedbackInputRatingActivity.getIntent(it, buyerId)
        }
    }
}
