/*
 * Declares the callbacks that an ad card list raises, on top of the shared list action handler.
 * Most events carry the ad id, so one implementation can serve every card. The edit callback is
 * overloaded, and a few callbacks are not tied to any card.
 */
package com.alberio.myAds.ui.composables

import com.alberio.components.ui.composables.MAListActionHandler

interface MyAdCardActionHandler: MAListActionHandler {
    fun onCardClick(adId: String)
    fun onEditClick(adId: String)
    fun onHighlightClick(adId: String)
    /**
     * The flags let the options menu leave out edit actions for ads that cannot be edited and
     * offer resuming for paused ads.
     */
    fun onOptionsClick(adId: String, isEditable: Boolean, paused: Boolean)
    fun onRenewClick(adId: String)
    fun onStatusClick(adId: String)
    /**
     * This overload of the single-argument edit callback also carries whether new car attributes
     * are required, so implementations must handle both variants.
     */
    fun onEditClick(adId: String, newCarAttributesRequired: Boolean)
    fun onDeleteClick(adId: String)
    fun onAdQualitySummaryOpenClick(adId: String)
    fun onAdQualitySummarySendClick(adId: String)
    fun onSellCarToProfessionalDealerClick(info: SellCarToProfessionalDealerClickInfo)
    fun onRechargeClick(adId: String)
    fun onHighlightVisibilityClick(adId: String)
    fun onHighlightedVisibilityClick(adId: String)
    fun onAutoRenewVisibilityClick(adId: String)
    fun onMarkAsSoldClick(adId: String)
    fun onPayToResumeClick(adId: String)
    /**
     * Takes no ad id, so the implementation cannot tell which card raised it.
     */
    fun onCameInPeopleClick()
    fun onEnableNotificationsClick(adId: String)
    /**
     * Takes no ad id, unlike onEnableNotificationsClick, which carries one.
     */
    fun onEnableSettingsNotificationsClick()
    fun onContactClick(adId: String)
}
