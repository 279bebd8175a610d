/*
 * Lists three distinct choices for handling content without any ratings.
 */
package com.alberio.components.ui.composables

enum class NoRatingsBehaviour {
    DEFAULT_VIEW,
    NO_REVIEWS_VIEW,
    HIDE,
}
