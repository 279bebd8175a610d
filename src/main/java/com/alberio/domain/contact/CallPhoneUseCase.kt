/*
 * Starts a phone contact for an ad. When only an id is given, it first loads the ad detail. If the
 * ad needs phone verification, it runs login, verified-email and verified-phone gates in that
 * order. It then fetches the ad's phone numbers and either dials directly or shows a chooser
 * dialog, depending on telephony support and on whether a second number exists. A lead is tracked
 * only on the direct-dial path. A refused gate ends the Completable normally without contact,
 * while an ad with no phone ends it with AdWithoutPhonePresent.
 */
package com.alberio.domain.contact

import com.alberio.ad.isPhoneVerificationRequired
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdRepository
import com.alberio.core.android.DeviceFeaturesManager
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.mapError
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.contact.api.PhoneApiResponse
import com.alberio.domain.contact.api.primaryPhone
import com.alberio.domain.contact.api.secondaryPhone
import com.alberio.domain.contact.api.hasPhone
import com.alberio.domain.contact.data.ContactOrigin
import com.alberio.domain.contact.repository.PhoneRepository
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.contact.PhoneChooserDialogParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CallPhoneUseCase(
    private val deviceFeaturesManager: DeviceFeaturesManager,
    private val adRepository: AdRepository,
    private val sessionRepository: SessionRepository,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val contactVerificationMethodsUseCase: ContactVerificationMethodsUseCase,
    private val phoneRepository: PhoneRepository
) {
    /**
     * Loads the ad detail and hands it to the other overload, so any repository failure ends the
     * Completable before any verification runs. When callers omit filteredProvinces or label, the
     * literal "unknown" is passed through to the phone request and the tracking event.
     */
    fun execute(
        adId: String,
        screenContext: ContactScreenContext,
        navigationAwareComponent: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String = "unknown",
        label: String = "unknown"
    ): Completable =
        adRepository
            .getAdDetail(adId)
            .flatMapCompletable { ad -> execute(ad, screenContext, navigationAwareComponent, searchOrigin, filteredProvinces, label) }

    /**
     * The session status is read once, when this method is called, and that same value is used by
     * every gate. ignoreElement drops the boolean, so a refused verification and a completed call
     * both end the Completable normally; only errors are distinguishable.
     */
    fun execute(
        ad: AdDetail,
        screenContext: ContactScreenContext,
        navigationAwareComponent: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String
    ): Completable =
        checkOriginMaContentVerification(
            ad = ad,
            screenContext = screenContext,
            fragmentActivity = navigationAwareComponent,
            searchOrigin = searchOrigin,
            filteredProvinces = filteredProvinces,
            sessionStatus = sessionRepository.getSessionStatus()
        ).flatMap { verificationApproved ->
            if (verificationApproved) {
                executeCallPhone(
                    ad,
                    screenContext,
                    searchOrigin,
                    navigationAwareComponent,
                    filteredProvinces,
                    label
                )
            } else {
                Single.just(false)
            }
        }.ignoreElement()

    /**
     * The true emitted here only marks that dial or chooser navigation finished. The lambda given
     * to mapError builds a GetPhoneRequestError from the ad id and the original failure.
     */
    private fun executeCallPhone(
        ad: AdDefinition,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        fragmentActivity: NavigationAwareComponent,
        filteredProvinces: String,
        label: String
    ): Single<Boolean> =
        phoneRepository.getPhones(ad.id, filteredProvinces)
            .mapError { originalError -> GetPhoneRequestError(ad.id, originalError) }
            .flatMap { phones: PhoneApiResponse ->
                if (phones.hasPhone()) {
                    // checkNotNull throws IllegalStateException if primaryPhone is null; because
                    // it is thrown inside flatMap, it reaches subscribers as the Single's error.
                    val primaryPhone = checkNotNull(phones.primaryPhone)
                    val secondaryPhone = phones.secondaryPhone
                    callOrShowPhoneBasedOnDeviceFeatures(
                        primaryPhone,
                        secondaryPhone,
                        screenContext,
                        fragmentActivity,
                        ad,
                        searchOrigin,
                        filteredProvinces,
                        label
                    ).toSingleDefault(true)
                } else {
                    // A response without a phone fails the chain with this exception instead of
                    // completing silently.
                    Single.error(AdWithoutPhonePresent(ad.id))
                }
            }

    /**
     * Each gate feeds the next. A false at any step becomes Single.just(false), so later gates are
     * skipped. For example, a user who is not logged in never reaches the email or phone checks.
     * Ads that don't require verification are approved without touching the session.
     */
    private fun checkOriginMaContentVerification(
        ad: AdDetail,
        screenContext: ContactScreenContext,
        fragmentActivity: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        sessionStatus: SessionStatus
    ): Single<Boolean> =
        if (ad.isPhoneVerificationRequired()) {
            // The AfterLoginTask.Call carries the same ad id, screen, origin and provinces, so the
            // call can be rebuilt from the id alone.
            contactVerificationMethodsUseCase.checkIfLoggedIn(
                sessionStatus,
                navigator,
                fragmentActivity,
                AfterLoginTask.Call(ad.id, screenContext, searchOrigin, filteredProvinces)
            ).flatMap { isLoggedIn ->
                if (isLoggedIn) {
                    // The cast is reached only when checkIfLoggedIn emitted true; it throws
                    // ClassCastException if the status read earlier is not SessionStatus.Logged.
                    contactVerificationMethodsUseCase.checkVerifiedEmailRequirement(sessionStatus as SessionStatus.Logged, fragmentActivity)
                } else {
                    Single.just(false)
                }
            }.flatMap { isEmailVerified ->
                if (isEmailVerified) {
                    contactVerificationMethodsUseCase.checkVerifiedPhoneRequirement(
                        sessionStatus as SessionStatus.Logged,
                        fragmentActivity,
                        ContactOrigin.PHONE
                    )
                } else {
                    Single.just(false)
                }
            }
        } else {
            Single.just(true)
        }

    /**
     * The first match wins. Without telephony, a chooser that cannot dial is shown, even when
     * there is a single number. With telephony and a second number, the chooser may dial. Only
     * with telephony and one number does it dial straight away.
     */
    private fun callOrShowPhoneBasedOnDeviceFeatures(
        primaryPhone: String,
        secondaryPhone: String?,
        screenContext: ContactScreenContext,
        fragmentActivity: NavigationAwareComponent,
        ad: AdDefinition,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String
    ): Completable =
        when {
            !deviceFeaturesManager.hasTelephony() ->
                showPhoneChooser(ad.id, primaryPhone, secondaryPhone, false, screenContext, fragmentActivity, searchOrigin)

            secondaryPhone != null ->
                showPhoneChooser(ad.id, primaryPhone, secondaryPhone, true, screenContext, fragmentActivity, searchOrigin)

            else -> callPhone(primaryPhone, fragmentActivity).doOnComplete {
                // doOnComplete runs the tracking only after navigateToDial returns without
                // throwing; the chooser branches send no lead event from here.
                trackEvent(
                    ad,
                    primaryPhone,
                    screenContext,
                    searchOrigin,
                    filteredProvinces,
                    label
                )
            }
        }

    /**
     * fromAction defers navigation until subscription, and it repeats on each subscription.
     */
    private fun callPhone(phone: String, fragmentActivity: NavigationAwareComponent): Completable =
        Completable
            .fromAction { navigator.navigateToDial(phone, fragmentActivity) }

    private fun showPhoneChooser(
        adId: String,
        primaryPhone: String,
        secondaryPhone: String?,
        allowToCall: Boolean,
        screenContext: ContactScreenContext,
        fragmentActivity: NavigationAwareComponent,
        searchOrigin: SearchOrigin?
    ): Completable =
        Completable
            .fromAction {
                // allowToCall is passed into the dialog params as given.
                navigator.showPhoneChooseDialog(
                    PhoneChooserDialogParams(adId, primaryPhone, secondaryPhone, screenContext, searchOrigin, allowToCall),
                    fragmentActivity
                )
            }

    /**
     * A null searchOrigin yields a null tracking origin. The ad's tracking data is built with the
     * dialed number.
     */
    private fun trackEvent(
        ad: AdDefinition,
        phone: String,
        screenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        label: String
    ) = trackingDispatcher.trackEvent(
        LeadTrackingEvent.Call(
            ad.toAdTrackingData(phone),
            screenContext,
            MerchanTrackingData.AdAction(ad.id),
            searchOrigin?.toTracking(),
            filteredProvinces,
            label
        )
    )
}
