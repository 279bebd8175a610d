/*
 * Turns screen-view tracking objects into analytics events and sends them through
 * FenleliaAnalytics. trackScreen is the entry point: it passes the screen to transform, which
 * picks a transformer by the screen's runtime type and returns a SegmentEvent or null. track then
 * converts that event with toTrackingEvent and calls trackEvent. The class keeps no state besides
 * the injected analytics client, so calls need no particular order. Screens with no matching
 * branch, or for which the chosen transformer gives null, send nothing.
 */
package com.alberio.segment.internal

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.alberio.segment.internal.collectionsAndPaymentMethods.CollectionsAndPaymentMethodsScreenEventTransformer
import com.alberio.segment.internal.contact.ContactScreenTransformer
import com.alberio.segment.internal.contact.MessagingScreenTransformer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.listing.SearchResultScreenTransformer
import com.alberio.segment.internal.myAddresses.MyAddressesScreenTransformer
import com.alberio.segment.internal.pta.PublishScreensTransformer
import com.alberio.segment.internal.rating.SegmentRatingScreenEventsTransformer
import com.alberio.segment.internal.screens.GenericScreenTransformer
import com.alberio.segment.internal.shipping.PaymentAndDeliveryScreenTransformer
import com.alberio.segment.internal.userArea.UserAreaScreenTransformer
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.events.UserAccountScreen
import com.alberio.tracking.events.adRenew.AdRenewScreen
import com.alberio.tracking.events.auctions.AuctionScreen
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerForSearchScreen
import com.alberio.tracking.events.collectionsAndPaymentMethods.CollectionsAndPaymentMethodsScreenEvent
import com.alberio.tracking.events.game.GameScreen
import com.alberio.tracking.events.myAddresses.MyAddressesEvent
import com.alberio.tracking.events.myAds.AdHighlightScreen
import com.alberio.tracking.events.payment.PurchasableProductsScreen
import com.alberio.tracking.events.publicProfile.PublicProfileScreen
import com.alberio.tracking.events.publicProfile.StoreProfileScreen
import com.alberio.tracking.events.rating.RatingScreenEvents
import com.alberio.tracking.events.wallet.MyWalletScreen
import com.alberio.tracking.screens.AdDetailScreen
import com.alberio.tracking.screens.FullMessagingConversationScreen
import com.alberio.tracking.screens.HomeScreen
import com.alberio.tracking.screens.LoginScreen
import com.alberio.tracking.screens.MessagingInboxScreen
import com.alberio.tracking.screens.MyAdsTrackingScreen
import com.alberio.tracking.screens.MyFavoritesTrackingScreen
import com.alberio.tracking.screens.PaymentAndDeliveryScreen
import com.alberio.tracking.screens.PublishAdScreen
import com.alberio.tracking.screens.RecentSearchesScreen
import com.alberio.tracking.screens.SavedSearchesScreen
import com.alberio.tracking.screens.SearchResultsTrackingScreen
import com.alberio.tracking.screens.SettingsScreen
import com.alberio.tracking.screens.contact.ContactScreen
import com.alberio.tracking.screens.contact.FullContactFormScreen

/**
 * Holds the single FenleliaAnalytics instance every tracked screen goes through; the empty
 * SegmentBaseTracker parent adds no behaviour.
 */
internal class SegmentScreenTracker(private val fenleliaAnalytics: FenleliaAnalytics) :
    SegmentBaseTracker() {

    /**
     * Null-tolerant sink for transform's result, where null means no event was produced for the
     * screen.
     */
    private fun track(event: SegmentEvent?) {
        // A null event ends the call with nothing sent and no error raised.
        if (event != null) {
            // Conversion happens at send time, so keys are mapped through keyName and each value
            // is read with get() only at this point.
            this.fenleliaAnalytics.trackEvent(event.toTrackingEvent())
        }
    }

    /**
     * Dispatches on the runtime class, and when takes the first matching branch, so an object
     * implementing two listed types goes to the earlier one; for example, one that is both a
     * HomeScreen and a GameScreen is handled as HomeScreen. Most types share
     * GenericScreenTransformer, while search results, messaging, contact, publishing, login,
     * rating, payment and delivery, addresses and collections use their own transformers. Any
     * other TrackingScreen falls to else and yields null.
     */
    private fun transform(trackingScreen: TrackingScreen): SegmentEvent? = when (trackingScreen) {
        is HomeScreen -> GenericScreenTransformer.transform(trackingScreen)
        is MyAdsTrackingScreen -> GenericScreenTransformer.transform(trackingScreen)
        is MyFavoritesTrackingScreen -> GenericScreenTransformer.transform(trackingScreen)
        is AdDetailScreen -> GenericScreenTransformer.transform(trackingScreen)
        is SearchResultsTrackingScreen -> SearchResultScreenTransformer.transform(trackingScreen)
        is RecentSearchesScreen -> GenericScreenTransformer.transform(trackingScreen)
        is SavedSearchesScreen -> GenericScreenTransformer.transform(trackingScreen)
        is FullMessagingConversationScreen -> MessagingScreenTransformer.transform(trackingScreen)
        is MessagingInboxScreen -> MessagingScreenTransformer.transform(trackingScreen)
        is SettingsScreen -> GenericScreenTransformer.transform(trackingScreen)
        is ContactScreen -> ContactScreenTransformer.transform(trackingScreen)
        is FullContactFormScreen -> ContactScreenTransformer.transform(trackingScreen)
        is PublishAdScreen -> PublishScreensTransformer.transform(trackingScreen)
        is LoginScreen -> UserAreaScreenTransformer.transform(trackingScreen)
        is GameScreen -> GenericScreenTransformer.transform(trackingScreen)
        is AdRenewScreen -> GenericScreenTransformer.transform(trackingScreen)
        is UserAccountScreen -> GenericScreenTransformer.transform(trackingScreen)
        is AuctionScreen -> GenericScreenTransformer.transform(trackingScreen)
        is AdHighlightScreen -> GenericScreenTransformer.transform(trackingScreen)
        is PurchasableProductsScreen -> GenericScreenTransformer.transform(trackingScreen)
        is PublicProfileScreen -> GenericScreenTransformer.transform(trackingScreen)
        is StoreProfileScreen -> GenericScreenTransformer.transform(trackingScreen)
        is RatingScreenEvents -> SegmentRatingScreenEventsTransformer.transform(trackingScreen)
        is PaymentAndDeliveryScreen -> PaymentAndDeliveryScreenTransformer.transform(trackingScreen)
        is IconCategoryPickerForSearchScreen ->
            GenericScreenTransformer.transform(trackingScreen)
        is MyAddressesEvent.Screens -> MyAddressesScreenTransformer.transform(trackingScreen)
        is MyWalletScreen -> GenericScreenTransformer.transform(trackingScreen)
        is CollectionsAndPaymentMethodsScreenEvent ->
            CollectionsAndPaymentMethodsScreenEventTransformer.transform(trackingScreen)
        else -> null
    }

    /**
     * Entry point for recording a screen view; it accepts any TrackingScreen, but only the types
     * listed in transform can produce an event.
     */
    internal fun trackScreen(
        trackingScreen: TrackingScreen,
    ) {
        // Transform first, then send; a type that reaches the else branch yields null and track
        // drops it, so a new screen type needs its own branch in transform or it is never
        // recorded.
        this.track(this.transform(trackingScreen))
    }
}
