/*
 * Receives contact-button events; AdDetailItemEventHandler implements it by forwarding them to
 * detail handling.
 */
package com.alberio.features.addetail.ui

interface ContactButtonsEventHandler {
    fun handleContactButtonsEvent(contactButtonsEvent: ContactButtonsEvent)
}
