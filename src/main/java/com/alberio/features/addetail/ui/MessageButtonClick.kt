/*
 * Contact-button event for the message button, also sent from the reserved-ad dialog.
 */
package com.alberio.features.addetail.ui

object MessageButtonClick : ContactButtonsEvent()
