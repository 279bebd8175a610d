/*
 * No-op review interactions, for when review-info clicks need no handling.
 */
package com.alberio.publicProfile.ui

object EmptyUserReviewsInteractions : UserReviewsInteractions {

    override fun onReviewProcessingInfoClick() = Unit
}
