/*
 * Singleton ContactButtonsEvent for a payment button click, with no extra data.
 */
package com.alberio.features.addetail.ui

internal object PaymentButtonClick : ContactButtonsEvent()
