package com.alberio.myAds.ui.composables

import com.alberio.components.ui.composables.MAListActionHandler

/**
 * Every callback is keyed by the ad id string, so one handler instance serves all cards in the
 * list.
 */
interface MyAdCardActionHandler: MAListActionHandler {
    fun onCardClick(adId: String)
    fun onEditClick(adId: String)
    fun onHighlightClick(adId: String)
    /**
     * The flag lets the options menu leave out edit actions for ads that cannot be edited.
     */
    fun onOptionsClick(adId: String, isEditable: Boolean)
    fun onRenewClick(adId: String)
    fun onStatusClick(adId: String, reservationStatus: MyAdCardReservationStatus)
}
