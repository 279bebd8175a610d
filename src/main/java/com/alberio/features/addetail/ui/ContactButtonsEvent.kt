/*
 * Sealed group of detail item events that the contact buttons bar emits.
 */
package com.alberio.features.addetail.ui

sealed class ContactButtonsEvent : DetailItemEvent()
