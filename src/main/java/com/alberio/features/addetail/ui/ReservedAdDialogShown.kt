/*
 * Singleton ContactButtonsEvent for the reserved-ad dialog being shown, with no fields.
 */
package com.alberio.features.addetail.ui

internal object ReservedAdDialogShown : ContactButtonsEvent()
