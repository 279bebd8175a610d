/*
 * Holds display-ready review values for PublicReview, where a null rating or userType and empty
 * review or answers are hidden.
 */
package com.alberio.publicProfile.reviews.ui

data class PublicReviewUiModel(
    val id: String,
    val rating: Float?,
    val date: String,
    val userName: String,
    val userType: UserType?,
    val review: String,
    val answers: List<String>
) {
    enum class UserType {
        SELLER,
        BUYER
    }
}
