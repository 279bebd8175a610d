/*
 * Callback a reviews screen invokes when review-processing info is clicked.
 */
package com.alberio.publicProfile.ui

interface UserReviewsInteractions {
    fun onReviewProcessingInfoClick()
}
