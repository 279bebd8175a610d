/*
 * Singleton DetailItemEvent for a seller profile click, with no attached data.
 */
package com.alberio.features.addetail.ui

internal object SellerProfileClick : DetailItemEvent()
