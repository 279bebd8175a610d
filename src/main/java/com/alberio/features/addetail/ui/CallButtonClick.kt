/*
 * Contact-button event for the call button, with no payload.
 */
package com.alberio.features.addetail.ui

object CallButtonClick : ContactButtonsEvent()
