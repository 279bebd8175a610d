/*
 * Separates a generic checkout error, which holds only a category name, from a custom one that
 * carries Details.
 */
package com.alberio.publishAd.ui

import com.alberio.publishAd.logic.Details

sealed class PublishCheckoutErrorData {
    data class Generic(val categoryName: String) : PublishCheckoutErrorData()
    data class Custom(val details: Details) : PublishCheckoutErrorData()
}
