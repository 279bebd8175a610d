/*
 * Callbacks the rating presenter uses to switch the dialog between its screens.
 */
package com.alberio.apprating.ui

import com.alberio.core.base.BaseUi

interface AppRatingUI : BaseUi {
    fun showAskImprove()
    fun showFeedbackForm()
    fun showThanks()
    fun close()
}
