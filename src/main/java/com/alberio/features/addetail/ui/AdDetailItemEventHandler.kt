/*
 * Lets one detail-item handler also act as the contact-buttons handler by forwarding each contact
 * event unchanged.
 */
package com.alberio.features.addetail.ui

interface AdDetailItemEventHandler : ContactButtonsEventHandler {
    fun handleDetailItemEvent(detailItemEvent: DetailItemEvent)

    override fun handleContactButtonsEvent(contactButtonsEvent: ContactButtonsEvent) = handleDetailItemEvent(contactButtonsEvent)
}
