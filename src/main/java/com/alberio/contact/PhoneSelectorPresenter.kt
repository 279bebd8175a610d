/*
 * Handles a tap on one of up to two phone numbers in a contact dialog. When the params allow
 * calling, it opens the dialer, records a call lead and dismisses the view. Otherwise it copies
 * the number and shows a toast. The call event is built from the ad detail fetched by the ad id in
 * params, so tracking runs asynchronously after navigation and dismissal.
 */
package com.alberio.contact

import com.alberio.ad.repo.AdRepository
import com.alberio.contact.ui.PhoneSelectorUi
import com.alberio.core.android.CliboardRepository
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeAndForget
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.Navigator
import com.alberio.navigation.contact.PhoneChooserDialogParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData

class PhoneSelectorPresenter(
    private val params: PhoneChooserDialogParams,
    private val navigator: Navigator,
    private val adRepository: AdRepository,
    private val clipboardRepository: CliboardRepository,
    private val trackingDispatcher: TrackingDispatcher,
) : BasePresenter<PhoneSelectorUi>() {
    fun onPhone1Clicked(phone1: String) {
        onPhoneClicked(phone1)
    }

    fun onPhone2Clicked(phone2: String) {
        onPhoneClicked(phone2)
    }

    /**
     * Both click entry points share this path. The allowCalling flag alone chooses between dialing
     * and copying, so the copy path sends no tracking event.
     */
    private fun onPhoneClicked(phone: String) {
        if (params.allowCalling) {
            navigator.navigateToDial(phone, view.parentNavigationAwareComponent)
            trackPhoneCall(phone)
            // Dismissal does not wait for the ad lookup started by trackPhoneCall. The event is
            // sent whenever that lookup succeeds, and a failed lookup sends no event because only
            // doOnSuccess dispatches it.
            view.dismiss()
        } else {
            clipboardRepository.copyToClipboard(value = phone)
            view.showPhoneCopiedToClipboardToast()
        }
    }

    private fun trackPhoneCall(phone: String) {
        adRepository.getAdDetail(params.adId)
            .applySchedulers()
            .doOnSuccess { ad ->
                trackingDispatcher.trackEvent(
                    LeadTrackingEvent.Call(
                        ad.toAdTrackingData(phone = phone),
                        params.screenContext,
                        merchanActionTrackingData = MerchanTrackingData.AdAction(params.adId),
                        params.searchOrigin?.toTracking(),
                        filteredProvinces = "",
                    ),
                )
            }
            .ignoreElement()
            .subscribeAndForget()
    }
}
