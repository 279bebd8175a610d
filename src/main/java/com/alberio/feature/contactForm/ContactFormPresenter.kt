/*
 * Drives the email contact form for one ad. On attach it loads the ad and the user's private
 * profile together, then fills the form from saved contact info. Sending stores the entered
 * details and posts the message through ContactViaEmailUseCase. The reply either asks for a
 * captcha or, on success, tracks a lead and runs the add-to-favorites step. The loaded AdDetail is
 * shared state that sending and tracking read, so the load must succeed before the user sends.
 */
package com.alberio.feature.contactForm

import com.alberio.ad.ContactInfo
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isProviderByCNetPro
import com.alberio.ad.repo.AdRepository
import com.alberio.ad.service.responses.ContactAdvertiserResponse
import com.alberio.core.base.BasePresenter
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.contact.ContactViaEmailUseCase
import com.alberio.domain.contact.repository.ContactInfoRepository
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.contact.ContactFormParams
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.screens.contact.ContactFormScreen
import com.alberio.ui.leadToFavorite.usecase.LeadToAddFavoriteUseCase
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.launch

class ContactFormPresenter(
    private val params: ContactFormParams,
    private val contactInfoRepository: ContactInfoRepository,
    private val contactViaEmailUseCase: ContactViaEmailUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val adRepository: AdRepository,
    private val sessionRepository: SessionRepository,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val leadToAddFavoriteUseCase: LeadToAddFavoriteUseCase,
    private val stringResourcesRepository: StringResourcesRepository
) : BasePresenter<ContactUi>() {

    /**
     * Assigned only in onAdFetched. Reading it earlier, from onSendClicked or
     * trackOnContactSuccess, throws UninitializedPropertyAccessException.
     */
    private lateinit var adDetail: AdDetail

    /**
     * Attaching the view starts the combined ad and profile load that fills the form.
     */
    override fun onAttach() {
        fetchAd()
    }

    override fun onScreenView() {
        trackingDispatcher.trackScreen(ContactFormScreen(params.adId, params.contactScreenContext))
    }

    fun onSendClicked(
        name: String,
        email: String,
        phoneNumber: String,
        message: String,
        captchaCode: String,
        captchaValue: String
    ) {
        // Hidden again by either handleContactResponse or handleContactError, so both outcomes end
        // the loading state.
        view.showLoading()

        // Saved before the request and whether or not it succeeds; onAdFetched reads it back with
        // getContactInfo to pre-fill the form next time.
        contactInfoRepository.updateContactInfo(
            ContactInfo(name, email, phoneNumber, null, null)
        )

        // Sends both the session user's id and the ad owner's id from the loaded adDetail, along
        // with its isOuter flag.
        contactViaEmailUseCase.contact(
            params.adId,
            sessionRepository.getUserId(),
            adDetail.userId,
            name,
            email,
            phoneNumber,
            message,
            captchaCode,
            captchaValue,
            adDetail.isOuter
        )
            .applySchedulers()
            .subscribeBy(
                onError = this::handleContactError,
                onSuccess = this::handleContactResponse
            )
            .addTo(disposablesOnDestroy)
    }

    /**
     * zipWith emits only when both the ad detail and the first profile emission arrive. If either
     * fails, or the profile stream ends empty, firstOrError makes the load go to view.showError
     * and the form is never filled.
     */
    private fun fetchAd() =
        adRepository.getAdDetail(params.adId)
            .zipWith(getPrivateProfileUseCase().firstOrError())
            .applySchedulers()
            .showAndHideLoading(view)
            .subscribeBy(
                onError = view::showError,
                onSuccess = this::handleAdAndProfileLoaded
            )
            .addTo(disposablesOnDestroy)

    private fun handleAdAndProfileLoaded(pair: Pair<AdDetail, GetPrivateProfileResponse>) {
        val adDetail = pair.first
        val profile = pair.second
        // Any non-Success profile yields null, and orEmpty turns that into "", which later keeps
        // the saved name.
        val profileName = (profile as? GetPrivateProfileResponse.Success)
            ?.privateProfile?.name

        onAdFetched(adDetail, profileName.orEmpty())
    }

    private fun getMessageByScreenContext(screenContext: ContactScreenContext): String =
        when (screenContext) {
            // Only the CNet Pro call-to-action context gets a prefilled message; every other
            // context gets an empty one.
            ContactScreenContext.CTA_CNET_PRO -> stringResourcesRepository.get(R.string.default_cta_cnet_pro_message)
            else -> ""
        }

    private fun onAdFetched(adDetail: AdDetail, profileName: String) {
        this.adDetail = adDetail
        val savedContactInfo = contactInfoRepository.getContactInfo()

        // A logged-in user whose profile failed to load gets "", so the saved name stays. A
        // logged-out user always keeps the saved name.
        if (sessionRepository.isUserLogged() && profileName.isNotEmpty()) {
            savedContactInfo.name = profileName
        }

        view.fillData(
            savedContactInfo.email,
            savedContactInfo.name,
            savedContactInfo.phone1,
            adDetail.author?.name,
            getMessageByScreenContext(params.contactScreenContext)
        )

        // Logged-in users get the conditions accepted automatically and never see the switch.
        if (sessionRepository.isUserLogged()) {
            view.acceptAndHideConditionsSwitch()
        }
    }

    private fun handleContactResponse(response: ContactAdvertiserResponse) {
        // Only when both captcha fields are present is a captcha shown, and then nothing is
        // tracked or favorited. If just one of them is non-null, the reply counts as a success.
        if (response.captcha != null && response.captchaImage != null) {
            view.showCaptcha(response.captcha!!, response.captchaImage!!)
        } else {
            trackOnContactSuccess(
                params.adId,
                params.contactScreenContext,
                params.searchOrigin,
                params.filteredProvinces,
                params.label
            )
            // Runs right after tracking is subscribed, without waiting for the tracking fetch to
            // finish.
            addAdToFavorites(params.adId)
        }
        view.hideLoading()
    }

    private fun addAdToFavorites(adId: String) {
        // The favorite step runs as a coroutine in presenterScope. An ADD action leads to
        // addFavoriteSuccess, and any other action to sendResult.
        DispatchersProvider.presenterScope().launch {
            if (leadToAddFavoriteUseCase.execute(adId, view, params.filteredProvinces)
                == LeadToAddFavoriteUseCase.LeadToAddFavoriteAction.ADD
            ) {
                view.addFavoriteSuccess()
            } else {
                view.sendResult()
            }
        }
    }

    /**
     * Ends the loading state started in onSendClicked.
     */
    private fun handleContactError(e: Throwable) {
        view.showError(e)
        view.hideLoading()
    }

    private fun trackOnContactSuccess(
        adId: String,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String?,
        label: String?
    ) {
        // Fetches the ad again to build the tracking data, while the merchandising id still comes
        // from the stored adDetail. The event is sent inside map, so it fires only once the fetch
        // emits. A fetch error reaches view.showError even though the contact itself succeeded.
        adRepository.getAdDetail(adId).applySchedulers()
            .map { adDetail ->
                trackingDispatcher.trackEvent(
                    LeadTrackingEvent.Email(
                        adDetail.toAdTrackingData(),
                        screenContext,
                        MerchanTrackingData.AdAction(this.adDetail.id),
                        searchOrigin?.toTracking(),
                        filteredProvinces.orEmpty(),
                        label.orEmpty(),
                        adDetail.isProviderByCNetPro()
                    )
                )
            }.subscribeBy(onError = view::showError).addTo(disposablesOnDestroy)
    }
}
