/*
 * Routes app tracking events to the analytics client while keeping the identity it reports under
 * consistent with the user's session. Each call to trackEvent runs the same steps in order: set up
 * an identity once from the stored session, switch identity for login or sign-up events, convert
 * the event with a type-specific transformer, send the result, and clear the identity after a
 * successful logout. The only mutable state is the first-event flag, so the session is read for
 * identification only until that step completes once per tracker instance. Events with no matching
 * transformer produce null and nothing is sent for them, but the identity steps still run for
 * them.
 */
package com.alberio.segment.internal

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.alberio.core.kotlin.exhaustive
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.segment.internal.ad.SegmentAdActionsClickEventsTransformer
import com.alberio.segment.internal.ad.SegmentAdImpressionsEventsTransformer
import com.alberio.segment.internal.auctions.SegmentAuctionTrackingEventTransformer
import com.alberio.segment.internal.bottombar.SegmentBottomBarEventTransformer
import com.alberio.segment.internal.carfax.SegmentCarfaxButtonClickedEventTransformer
import com.alberio.segment.internal.categorypicker.SegmentCategoryPickerTrackingEventTransformer
import com.alberio.segment.internal.collectionsAndPaymentMethods.PaymentMethodsEventTransformer
import com.alberio.segment.internal.credits.SegmentCreditsTrackingEventTransformer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.detail.SegmentDetailEventTransformer
import com.alberio.segment.internal.detail.SegmentDetailSummaryLastPhotoViewEventTransformer
import com.alberio.segment.internal.detail.SegmentReservedDialogShownEventTransformer
import com.alberio.segment.internal.experimentation.ExperimentViewedEventTransformer
import com.alberio.segment.internal.filters.SegmentActiveFilterClickedEventTransformer
import com.alberio.segment.internal.filters.SegmentSearchResultsFiltersButtonClickedEventTransformer
import com.alberio.segment.internal.highlight.SegmentAdHighlightEventsTransformer
import com.alberio.segment.internal.leads.SegmentLeadEventTransformer
import com.alberio.segment.internal.listing.SearchPerformedEventTransformer
import com.alberio.segment.internal.listing.SegmentListViewTypeChangeTransformer
import com.alberio.segment.internal.listing.SegmentSaveSearchButtonClickEventTransformer
import com.alberio.segment.internal.listing.SegmentSaveSearchErrorEventTransformer
import com.alberio.segment.internal.listing.SegmentSaveSearchEventTransformer
import com.alberio.segment.internal.listing.SegmentSaveSearchLimitDialogEventTransformer
import com.alberio.segment.internal.listing.SegmentSavedSearchClickEventTransformer
import com.alberio.segment.internal.listing.SegmentSearchResultsLoadedEventTransformer
import com.alberio.segment.internal.location.SegmentGeolocalizationButtonClickedEventTransformer
import com.alberio.segment.internal.login.LoginEventsTransformers
import com.alberio.segment.internal.messaging.FullMessagingTrustSignalsShownEventTransformer
import com.alberio.segment.internal.messaging.FullReportChatUserEventTransformer
import com.alberio.segment.internal.misc.AccessibilityEventTransformer
import com.alberio.segment.internal.misc.ApplicationCreatedTransformer
import com.alberio.segment.internal.misc.DeeplinkOpenedEventTransformer
import com.alberio.segment.internal.misc.EmailNotificationStatusChangedEventTransformer
import com.alberio.segment.internal.misc.FavoriteEventTransformer
import com.alberio.segment.internal.misc.MobilePushNotificationStatusChangedEventTransformer
import com.alberio.segment.internal.misc.OpenAppEventTransformer
import com.alberio.segment.internal.misc.PushOpenedEventTransformer
import com.alberio.segment.internal.misc.ReportAdEventTransformer
import com.alberio.segment.internal.misc.SavedSearchLoadedEventTransformer
import com.alberio.segment.internal.misc.SegmentGameTrackingEventsTransformer
import com.alberio.segment.internal.misc.ShareEventTransformer
import com.alberio.segment.internal.misc.StatsEventTransformer
import com.alberio.segment.internal.myAddresses.CreateAddressFormEventTransformer
import com.alberio.segment.internal.myAddresses.MyAddressesEventTransformer
import com.alberio.segment.internal.myWallet.MyWalletEventTransformer
import com.alberio.segment.internal.myads.SegmentSmokeTestEventsTransformer
import com.alberio.segment.internal.onboarding.SegmentOnBoardingButtonClickedEventTransformer
import com.alberio.segment.internal.onboarding.VisibilityProductsOnboardingEventTransformer
import com.alberio.segment.internal.phoneVerification.CodeVerificationFormEventTransformer
import com.alberio.segment.internal.phoneVerification.PhoneVerificationFormEventTransformer
import com.alberio.segment.internal.profile.ProfileEventsTransformer
import com.alberio.segment.internal.pta.AdEditEventTransformer
import com.alberio.segment.internal.pta.AdInsertedEventTransformer
import com.alberio.segment.internal.pta.AdInsertionPhotosUploadEventTransformer
import com.alberio.segment.internal.pta.C2BCarsBannerTappedEventTransformer
import com.alberio.segment.internal.pta.CategorySelectedSearchingEventTransformer
import com.alberio.segment.internal.pta.PublishAdEventTransformer
import com.alberio.segment.internal.pta.PublishAdFloatingButtonEventTransformer
import com.alberio.segment.internal.pta.PublishAdUpdateProfileLocationButtonEventTransformer
import com.alberio.segment.internal.pta.PublishCheckoutGoToMyAdsButtonClickedEventTransformer
import com.alberio.segment.internal.pta.PublishCheckoutPostAnotherAdButtonClickedEventTransformer
import com.alberio.segment.internal.publicProfile.PublicProfileEventsTransformer
import com.alberio.segment.internal.purchase.SegmentPurchaseEventsTransformer
import com.alberio.segment.internal.queryclassification.QueryClassificationEventTransformer
import com.alberio.segment.internal.rating.SegmentRatingTrackingEventsTransformer
import com.alberio.segment.internal.related.SegmentRelatedAdsEventTransformer
import com.alberio.segment.internal.renew.SegmentAdRenewEventsTransformer
import com.alberio.segment.internal.reserve.SegmentReserveTrackingEventsTransformer
import com.alberio.segment.internal.sellerNationality.SellerNationalityFormEventTransformer
import com.alberio.segment.internal.shipping.MyOffersEventTransformer
import com.alberio.segment.internal.shipping.PaymentAndDeliveryEventTransformer
import com.alberio.segment.internal.userArea.SegmentAdDeletedEventTransformer
import com.alberio.segment.internal.userArea.SegmentAdRateDeletedEventTransformer
import com.alberio.segment.internal.userArea.UserAreaEventsTransformer
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.AccessibilityEnabled
import com.alberio.tracking.events.AppOpenEvent
import com.alberio.tracking.events.ApplicationCreated
import com.alberio.tracking.events.DeeplinkOpened
import com.alberio.tracking.events.PushOpened
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.EmptySearchResultsLoad
import com.alberio.tracking.events.adList.ListViewTypeChange
import com.alberio.tracking.events.adList.SaveSearchButtonClick
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.adList.SearchResultsFiltersButtonClicked
import com.alberio.tracking.events.adList.SearchResultsLoad
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.adPhotos.FullPhotosUploadedEvent
import com.alberio.tracking.events.adRenew.AdRenewEvent
import com.alberio.tracking.events.auctions.AuctionEvent
import com.alberio.tracking.events.bottomBar.BottomBarEvents
import com.alberio.tracking.events.categoryPicker.CategorySelectedSearching
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerEvent
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents
import com.alberio.tracking.events.common.PublishAdFloatingButtonClickTrackingEvent
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.detail.AdDetailLoadEvent
import com.alberio.tracking.events.detail.CarfaxButtonClickEvent
import com.alberio.tracking.events.detail.DetailSummaryLastPhotoViewEvent
import com.alberio.tracking.events.detail.ReservedDialogShown
import com.alberio.tracking.events.experiments.ExperimentViewedEvent
import com.alberio.tracking.events.favorites.FullFavoriteTrackingEvent
import com.alberio.tracking.events.game.GameTrackingEvent
import com.alberio.tracking.events.login.LoginEvents
import com.alberio.tracking.events.login.UserAreaEvent
import com.alberio.tracking.events.login.UserLoginEvents
import com.alberio.tracking.events.logout.UserLogoutEvents
import com.alberio.tracking.events.messaging.FullMessagingTrustSignalsShownEvent
import com.alberio.tracking.events.messaging.FullReportChatUserEvent
import com.alberio.tracking.events.myAddresses.CreateAddressFormEvent
import com.alberio.tracking.events.myAddresses.MyAddressesEvent
import com.alberio.tracking.events.myAds.AdDeletedTrackingEvent
import com.alberio.tracking.events.myAds.AdEditClickTrackingEvent
import com.alberio.tracking.events.myAds.AdHighlightEvent
import com.alberio.tracking.events.myAds.AdRateDeletedTrackingEvent
import com.alberio.tracking.events.myAds.AdRenewClickTrackingEvent
import com.alberio.tracking.events.myAds.RechargeCreditsEvent
import com.alberio.tracking.events.myAds.SmokeTestEvent
import com.alberio.tracking.events.onboarding.OnBoardingButtonClickedEvent
import com.alberio.tracking.events.onboarding.OnboardingTrackingEvents
import com.alberio.tracking.events.payment.PurchasesTrackingEvent
import com.alberio.tracking.events.phoneVerification.CodeVerificationEvents
import com.alberio.tracking.events.phoneVerification.SendVerificationCodeEvents
import com.alberio.tracking.events.profile.ProfileTrackingEvents
import com.alberio.tracking.events.publicProfile.PublicProfileTrackingEvent
import com.alberio.tracking.events.publish.AdEditEvent
import com.alberio.tracking.events.publish.AdInsertionEvent
import com.alberio.tracking.events.publish.PublishAdFormErrorEvent
import com.alberio.tracking.events.publish.PublishCheckoutC2BCarsBannerTappedEvent
import com.alberio.tracking.events.publish.PublishCheckoutGoToMyAdsButtonClickedEvent
import com.alberio.tracking.events.publish.PublishCheckoutPostAnotherAdButtonClickedEvent
import com.alberio.tracking.events.publish.UpdateProfileLocationClickedEvent
import com.alberio.tracking.events.rating.RatingEvents
import com.alberio.tracking.events.related.RelatedAdEvent
import com.alberio.tracking.events.report.FullAdReportedEvent
import com.alberio.tracking.events.reserve.ReserveTrackingEvents
import com.alberio.tracking.events.savedSearch.SaveSearchError
import com.alberio.tracking.events.savedSearch.SaveSearchLimitDialogEvent
import com.alberio.tracking.events.savedSearch.SaveSearchSuccess
import com.alberio.tracking.events.savedSearch.SavedSearchClick
import com.alberio.tracking.events.savedSearch.SavedSearchDeleted
import com.alberio.tracking.events.search.ActiveFiltersTrackingEvent
import com.alberio.tracking.events.search.SearchPerformedEvent
import com.alberio.tracking.events.search.SearchQueryClassificationEvent
import com.alberio.tracking.events.sellerNationality.SellerNationalityFormEvents
import com.alberio.tracking.events.shipping.MyOffersEvents
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import com.alberio.tracking.events.signUp.SignUpCompletedEvent
import com.alberio.tracking.events.wallet.MyWalletEvent
import com.alberio.tracking.location.GeolocalizationButtonClickedEvent
import com.alberio.tracking.screens.EmailNotificationStatusChanged
import com.alberio.tracking.screens.MobilePushNotificationStatusChanged
import com.alberio.tracking.screens.SavedSearchesLoaded

/**
 * Maps app-level TrackingEvent objects to Segment events and forwards them to FenleliaAnalytics,
 * keeping the analytics identity in step with login, sign-up and logout along the way.
 */
internal class SegmentEventTracker(
    private val fenleliaAnalytics: FenleliaAnalytics,
    private val sessionRepository: SessionRepository,
) : SegmentBaseTracker() {

    /**
     * Becomes true only after onBeforeFirstEvent has finished an identify call; nothing in this
     * class sets it back to false, so after a logout's reset() the next event does not trigger
     * another session lookup.
     */
    private var firstEventSent = false

    /**
     * Single entry point, and the step order matters. Example: a LoginEventSuccess arrives as the
     * very first event while the session is NotLogged. identifyAnonymousUser runs first, then
     * identifyLoggedUser with the event's userId and email, then whatever transform yields for the
     * event is sent under that logged identity. An event type with no branch in transform still
     * passes through both identity steps but sends nothing.
     */
    internal fun trackEvent(
        trackingEvent: TrackingEvent,
    ) {
        // Runs before any conversion or send, so even the first event that reaches the analytics
        // client has an identity attached: either the logged user from the session or an anonymous
        // one.
        onBeforeFirstEvent()
        // Must come before transform and track so that a login or sign-up event is sent under the
        // identity it establishes rather than the previous one.
        onBeforeEvent(trackingEvent)

        // transform returns null for unmapped types and also passes that nullable value straight
        // to track, where null is filtered out, so an unknown event type does not stop the call
        // from reaching onAfterEvent.
        transform(
            trackingEvent = trackingEvent,
        ).also { segmentEvent -> track(segmentEvent = segmentEvent) }

        // Runs only after the send, so a logout success event is still recorded under the user who
        // is logging out before the identity is cleared.
        onAfterEvent(trackingEvent)
    }

    /**
     * Establishes the analytics identity lazily on the first tracked event rather than at
     * construction, reading the session as it stands at that moment. Later calls return
     * immediately because of firstEventSent.
     */
    private fun onBeforeFirstEvent() {
        // This guard makes the session lookup and the identify call happen once per tracker
        // instance, as long as the first attempt completes.
        if (firstEventSent) {
            return
        }

        // The when is the receiver of .exhaustive, which makes it an expression, and it has no
        // else branch. Kotlin therefore compiles it only while Logged and NotLogged cover every
        // SessionStatus case, so adding another status requires a branch here rather than silently
        // skipping identification.
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                // Logged carries the stored userId and userEmail, so a user who is already signed
                // in when tracking starts is identified without needing a login event.
                fenleliaAnalytics.identifyLoggedUser(sessionStatus.userId, sessionStatus.userEmail)
            }

            SessionStatus.NotLogged -> {
                // With no session, events still carry an anonymous identity. A later
                // LoginEventSuccess or SignUpCompletedEvent handled in onBeforeEvent replaces it
                // with a logged one.
                fenleliaAnalytics.identifyAnonymousUser()
            }
        }.exhaustive

        // Set only after the identify call has returned. If that call throws, the flag stays false
        // and the next trackEvent call repeats the session lookup and identification.
        firstEventSent = true
    }

    /**
     * Switches the analytics identity for the two event types that establish a logged user; every
     * other event leaves the identity as it is. The values come from the event itself, not from
     * sessionRepository, so this step does not depend on the session having been stored by the
     * time the event arrives.
     */
    private fun onBeforeEvent(trackingEvent: TrackingEvent) {
        // This is a type check, so only UserLoginEvents.LoginEventSuccess triggers identification;
        // other classes under UserLoginEvents pass through with the current identity.
        if (trackingEvent is UserLoginEvents.LoginEventSuccess) {
            // Login success supplies only id and email, which is the same two-argument form used
            // for a restored Logged session in onBeforeFirstEvent.
            fenleliaAnalytics.identifyLoggedUser(trackingEvent.userId, trackingEvent.email)
        } else if (trackingEvent is SignUpCompletedEvent) {
            // Sign-up also passes the user name as a third argument, and it is the only identify
            // call in this class that does.
            fenleliaAnalytics.identifyLoggedUser(
                trackingEvent.userId,
                trackingEvent.userEmail,
                trackingEvent.userName
            )
        }
    }

    /**
     * Counterpart of onBeforeEvent: the identity is cleared only for a successful logout, and only
     * after that event has already been sent.
     */
    private fun onAfterEvent(trackingEvent: TrackingEvent) {
        if (trackingEvent is UserLogoutEvents.LogoutEventSuccess) {
            // firstEventSent stays true after this, so the tracker does not consult the session
            // again. Later events carry whatever identity the analytics client holds after reset,
            // until a login or sign-up event identifies a user again.
            fenleliaAnalytics.reset()
        }
    }

    /**
     * Accepts transform's nullable result so that "not tracked" can be expressed by returning null
     * instead of trackEvent checking each case.
     */
    private fun track(
        segmentEvent: SegmentEvent?,
    ) {
        // Null means either that transform found no branch for the event or that the chosen
        // transformer produced nothing. In both cases nothing is sent and no error is raised.
        if (segmentEvent != null) {
            // Converts with SegmentEvent.toTrackingEvent into the form
            // FenleliaAnalytics.trackEvent accepts. This is the only place in the class where an
            // event is sent.
            fenleliaAnalytics.trackEvent(segmentEvent.toTrackingEvent())
        }
    }

    /**
     * Pure type dispatch: picks one transformer per TrackingEvent subtype and returns its output,
     * with no side effects of its own. Some types share a transformer: SearchResultsLoad with
     * EmptySearchResultsLoad, AdEditClickTrackingEvent with AdRenewClickTrackingEvent, and
     * SaveSearchSuccess with SavedSearchDeleted. A few branches don't pass the event on.
     * AppOpenEvent hands over sessionRepository, so its output reflects session state at send
     * time, after onBeforeFirstEvent has run. SaveSearchButtonClick calls a transform that takes
     * no arguments, and RelatedAdEvent invokes SegmentRelatedAdsEventTransformer directly rather
     * than through a transform method.
     */
    private fun transform(
        trackingEvent: TrackingEvent,
    ): SegmentEvent? {
        // Branches are tested top to bottom and the first matching is check wins. If an event
        // class implements more than one listed type, only the earlier branch's transformer runs,
        // so reordering branches can change which Segment event is produced. The final else
        // returns null, so a new TrackingEvent type is not sent until a branch is added here, even
        // though the identity steps in trackEvent still apply to it.
        return when (trackingEvent) {
            is DeeplinkOpened -> DeeplinkOpenedEventTransformer.transform(trackingEvent)
            is PushOpened -> PushOpenedEventTransformer.transform(trackingEvent)
            is AdInsertionEvent -> AdInsertedEventTransformer.transform(trackingEvent)
            is AdEditEvent -> AdEditEventTransformer.transform(trackingEvent)
            is LeadTrackingEvent -> SegmentLeadEventTransformer.transform(trackingEvent)
            is SearchResultsLoad -> SegmentSearchResultsLoadedEventTransformer.transform(
                trackingEvent
            )

            is EmptySearchResultsLoad -> SegmentSearchResultsLoadedEventTransformer.transform(
                trackingEvent
            )

            is AdDetailLoadEvent -> SegmentDetailEventTransformer.transform(trackingEvent)
            is PublishAdFloatingButtonClickTrackingEvent -> PublishAdFloatingButtonEventTransformer.transform(
                trackingEvent
            )

            is CategorySelectedSearching -> CategorySelectedSearchingEventTransformer.transform(
                trackingEvent
            )

            is LoginEvents -> LoginEventsTransformers.transform(trackingEvent)
            is UserAreaEvent -> UserAreaEventsTransformer.transform(trackingEvent)
            is AppOpenEvent -> OpenAppEventTransformer.transform(sessionRepository)
            is FullAdReportedEvent -> ReportAdEventTransformer.transform(trackingEvent)
            is FullFavoriteTrackingEvent -> FavoriteEventTransformer.transform(trackingEvent)
            is ShareAdEvent -> ShareEventTransformer.transform(trackingEvent)
            is AdStatisticsEvent -> StatsEventTransformer.transform(trackingEvent)
            is SearchPerformedEvent -> SearchPerformedEventTransformer.transform(trackingEvent)
            is AdDeletedTrackingEvent -> SegmentAdDeletedEventTransformer.transform(trackingEvent)
            is AdRateDeletedTrackingEvent -> SegmentAdRateDeletedEventTransformer.transform(
                trackingEvent
            )

            is GameTrackingEvent -> SegmentGameTrackingEventsTransformer.transform(trackingEvent)
            is AdRenewEvent -> SegmentAdRenewEventsTransformer.transform(trackingEvent)
            is ListViewTypeChange -> SegmentListViewTypeChangeTransformer.transform(trackingEvent)
            is SavedSearchesLoaded -> SavedSearchLoadedEventTransformer.transform(trackingEvent)
            is EmailNotificationStatusChanged -> EmailNotificationStatusChangedEventTransformer.transform(
                trackingEvent
            )

            is MobilePushNotificationStatusChanged -> MobilePushNotificationStatusChangedEventTransformer.transform(
                trackingEvent
            )

            is AdEditClickTrackingEvent -> SegmentAdActionsClickEventsTransformer.transform(
                trackingEvent
            )

            is AdRenewClickTrackingEvent -> SegmentAdActionsClickEventsTransformer.transform(
                trackingEvent
            )

            is SaveSearchSuccess -> SegmentSaveSearchEventTransformer.transform(trackingEvent)
            is SavedSearchDeleted -> SegmentSaveSearchEventTransformer.transform(trackingEvent)
            is SaveSearchError -> SegmentSaveSearchErrorEventTransformer.transform(trackingEvent)
            is SaveSearchLimitDialogEvent -> SegmentSaveSearchLimitDialogEventTransformer.transform(
                trackingEvent
            )

            is SavedSearchClick -> SegmentSavedSearchClickEventTransformer.transform(trackingEvent)
            is ApplicationCreated -> ApplicationCreatedTransformer.transform(trackingEvent)
            is BottomBarEvents -> SegmentBottomBarEventTransformer.transform(trackingEvent)
            is AuctionEvent -> SegmentAuctionTrackingEventTransformer.transform(trackingEvent)
            is RechargeCreditsEvent -> SegmentCreditsTrackingEventTransformer.transform(
                trackingEvent
            )

            is IconCategoryPickerEvent -> SegmentCategoryPickerTrackingEventTransformer.transform(
                trackingEvent
            )

            is AccessibilityEnabled -> AccessibilityEventTransformer.transform(trackingEvent)
            is ProfileTrackingEvents -> ProfileEventsTransformer.transform(trackingEvent)
            is AdHighlightEvent -> SegmentAdHighlightEventsTransformer.transform(trackingEvent)
            is SaveSearchButtonClick -> SegmentSaveSearchButtonClickEventTransformer.transform()
            is PurchasesTrackingEvent -> SegmentPurchaseEventsTransformer.transform(trackingEvent)
            is ReserveTrackingEvents -> SegmentReserveTrackingEventsTransformer.transform(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent -> PaymentAndDeliveryEventTransformer.transform(
                trackingEvent
            )


            is SearchResultsAdImpressionsEvent -> SegmentAdImpressionsEventsTransformer.transform(
                trackingEvent
            )

            is OnboardingTrackingEvents -> VisibilityProductsOnboardingEventTransformer.transform(
                trackingEvent
            )

            is RatingEvents -> SegmentRatingTrackingEventsTransformer.transform(trackingEvent)
            is FullPhotosUploadedEvent -> AdInsertionPhotosUploadEventTransformer.transform(
                trackingEvent
            )


            is CreateAddressFormEvent -> CreateAddressFormEventTransformer.transform(trackingEvent)
            is MyAddressesEvent.Events -> MyAddressesEventTransformer.transform(trackingEvent)

            is PublicProfileTrackingEvent -> PublicProfileEventsTransformer.transform(trackingEvent)
            is PublishAdFormErrorEvent -> PublishAdEventTransformer.transform(trackingEvent)
            is ExperimentViewedEvent -> ExperimentViewedEventTransformer.transform(trackingEvent)
            is RelatedAdEvent -> SegmentRelatedAdsEventTransformer(trackingEvent)
            is DetailSummaryLastPhotoViewEvent -> SegmentDetailSummaryLastPhotoViewEventTransformer.transform(
                trackingEvent
            )

            is ActiveFiltersTrackingEvent -> SegmentActiveFilterClickedEventTransformer.transform(
                trackingEvent
            )

            is SearchResultsFiltersButtonClicked -> SegmentSearchResultsFiltersButtonClickedEventTransformer.transform(
                trackingEvent
            )

            is CarfaxButtonClickEvent -> SegmentCarfaxButtonClickedEventTransformer.transform(
                trackingEvent
            )

            is ReservedDialogShown -> SegmentReservedDialogShownEventTransformer.transform(
                trackingEvent
            )


            is SendVerificationCodeEvents -> PhoneVerificationFormEventTransformer.transform(
                trackingEvent
            )

            is CodeVerificationEvents -> CodeVerificationFormEventTransformer.transform(
                trackingEvent
            )

            is MyOffersEvents -> MyOffersEventTransformer.transform(trackingEvent)
            is SmokeTestEvent -> SegmentSmokeTestEventsTransformer.transform(trackingEvent)
            is FullMessagingTrustSignalsShownEvent -> FullMessagingTrustSignalsShownEventTransformer.transform(
                trackingEvent
            )

            is UpdateProfileLocationClickedEvent -> PublishAdUpdateProfileLocationButtonEventTransformer.transform(
                trackingEvent
            )

            is FullReportChatUserEvent -> FullReportChatUserEventTransformer.transform(
                trackingEvent
            )

            is GeolocalizationButtonClickedEvent -> SegmentGeolocalizationButtonClickedEventTransformer.transform(
                trackingEvent
            )
            is OnBoardingButtonClickedEvent -> SegmentOnBoardingButtonClickedEventTransformer.transform(
                trackingEvent
            )

            is MyWalletEvent -> MyWalletEventTransformer.transform(trackingEvent)
            is PublishCheckoutC2BCarsBannerTappedEvent -> C2BCarsBannerTappedEventTransformer.transform(
                trackingEvent
            )

            is PublishCheckoutGoToMyAdsButtonClickedEvent -> PublishCheckoutGoToMyAdsButtonClickedEventTransformer.transform(
                trackingEvent
            )

            is PublishCheckoutPostAnotherAdButtonClickedEvent -> PublishCheckoutPostAnotherAdButtonClickedEventTransformer.transform(
                trackingEvent
            )

            is SearchQueryClassificationEvent -> QueryClassificationEventTransformer.transform(
                trackingEvent
            )

            is SellerNationalityFormEvents -> SellerNationalityFormEventTransformer.transform(
                trackingEvent
            )

            is PaymentMethodsEvents -> PaymentMethodsEventTransformer.transform(trackingEvent)

            else -> null
        }
    }
}
