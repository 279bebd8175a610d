/*
 * Declares the four states the checkout presenter can ask the view to render.
 */
package com.alberio.publishAd.ui

import com.alberio.core.base.BaseUi
import com.alberio.publishAd.logic.Details

interface PublishCheckoutUi : BaseUi {
    fun showAdPublished()
    fun showLimitReached(categoryName: String)
    fun showTooMuchStock(categoryName: String)
    fun showCustom(details: Details)
}
