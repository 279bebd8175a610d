package com.fenlelia.trust.feedback.output.publiclisting

/**
 * @property text Text of the badge.
 * @property tip  Content of the badge in a popup.
 * @property visible TRUE if the view is displayed.
 */
data class PublicFeedbackBadgeViewModel(
    private val badge: Badge? = null
) {
    val text get() = badge?.text

    val tip get() =
        badge?.tip?.text?.let { text ->
            if (text.isBlank() || badge.tip?.action?.text.isNullOrBlank() || badge.tip?.action?.link.isNullOrBlank())
                text
            else text.plus(". <a href=\"").plus(badge.tip?.action?.link)
                .plus("\">").plus(badge.tip?.action?.text).plus(".</a>")
        }

    /**
     * This is computed once at construction, and a missing badge or blank text hides the view.
     */
    val visible = !text.isNullOrBlank()
}
