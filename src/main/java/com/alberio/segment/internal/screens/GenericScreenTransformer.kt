/*
 * Turns each tracked screen into a Segment page-view event through one transform overload per
 * screen type, chosen by the static type of the argument. Each overload returns a new SegmentEvent
 * whose values are built from page name, channel, page type and similar constants. The first block
 * of overloads writes these as a literal mapOf of keys, and the later ones chain builders such as
 * pageName, channel and pageType from dataLayer(). Most screens share the generic PageViewed id,
 * so their PageName is what separates them, while a few use dedicated ids. No state is kept
 * between calls.
 */
package com.alberio.segment.internal.screens

import com.alberio.segment.internal.ad.adFilteredProvinces
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventName
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.UserAccountScreen
import com.alberio.tracking.events.adRenew.AdRenewScreen
import com.alberio.tracking.events.auctions.AuctionScreen
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerForSearchScreen
import com.alberio.tracking.events.game.GameScreen
import com.alberio.tracking.events.myAds.AdHighlightScreen
import com.alberio.tracking.events.payment.PurchasableProductsScreen
import com.alberio.tracking.events.publicProfile.PublicProfileScreen
import com.alberio.tracking.events.publicProfile.StoreProfileScreen
import com.alberio.tracking.events.wallet.MyWalletScreen
import com.alberio.tracking.screens.AdDetailScreen
import com.alberio.tracking.screens.HomeScreen
import com.alberio.tracking.screens.MyAdsTrackingScreen
import com.alberio.tracking.screens.MyFavoritesTrackingScreen
import com.alberio.tracking.screens.RecentSearchesScreen
import com.alberio.tracking.screens.SavedSearchesScreen
import com.alberio.tracking.screens.SettingsScreen

internal object GenericScreenTransformer {

    /**
     * This overload's values depend on the screen instance: trackingScreen.filteredProvinces is
     * applied through adFilteredProvinces on top of the three fixed PageName, Channel and PageType
     * entries. This and the next six overloads spell out those three keys in a literal map, unlike
     * the dataLayer() chains that start at GameScreen.
     */
    fun transform(trackingScreen: AdDetailScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.AdDetailViewed,
        values = mapOf(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.Detail,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.Ads,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.AdDetail,
        ).adFilteredProvinces(trackingScreen.filteredProvinces),
    )

    fun transform(trackingScreen: MyFavoritesTrackingScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.FavoritedAdsPageViewed,
        values = mapOf(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.MyFavorites,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.MyFavourites,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.AdList,
        ),
    )

    /**
     * Favourites and my-ads views share the AdList page type and differ in id, page name and
     * channel, MyFavourites against MyAccount.
     */
    fun transform(trackingScreen: MyAdsTrackingScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.MyAdsPageViewed,
        values = mapOf(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.MyAds,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.MyAccount,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.AdList,
        ),
    )

    fun transform(trackingScreen: HomeScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.HomeViewed,
        values = mapOf(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.Homepage,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.Ads,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.HomePage,
        ),
    )

    fun transform(trackingScreen: RecentSearchesScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.RecentSearchesViewed,
        values = mapOf(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.RecentSearches,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.MySearches,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.MySearches,
        ),
    )

    /**
     * Saved searches share Channel and PageType with recent searches but go out under the generic
     * PageViewed id, so only PageName separates them from the other PageViewed screens.
     */
    fun transform(trackingScreen: SavedSearchesScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.PageViewed,
        values = mapOf(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.SavedSearches,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.MySearches,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.MySearches,
        ),
    )

    /**
     * Settings uses the Settings constant for page name, channel and page type alike.
     */
    fun transform(trackingScreen: SettingsScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.PageViewed,
        values = mapOf(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.Settings,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.Settings,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.Settings,
        ),
    )

    /**
     * Sets only the page name on dataLayer(); no channel or page type is chained here, unlike the
     * overloads after it.
     */
    fun transform(trackingScreen: GameScreen): SegmentEvent = SegmentEvent(
        id = SegmentEventId.PageViewed,
        values = dataLayer()
            .pageName(SegmentDataLayerPageName.Game),
    )

    /**
     * Uses the same page name, channel, page type and HighlightAdPageViewed id as the
     * AdHighlightScreen overload. The eventName(AdRenew) step is the only difference between the
     * two results.
     */
    fun transform(trackingScreen: AdRenewScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.AdRenewScreen)
            .channel(SegmentDataLayerChannel.AdRenew)
            .pageType(SegmentDataLayerPageType.AdRenew)
            .eventName(SegmentDataLayerEventName.AdRenew)
        return SegmentEvent(
            id = SegmentEventId.HighlightAdPageViewed,
            values = dataLayer,
        )
    }

    /**
     * Pairs the MyAccount channel with the Settings page type, so account and settings views share
     * PageType but differ in id and channel.
     */
    fun transform(trackingScreen: UserAccountScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.Account)
            .channel(SegmentDataLayerChannel.MyAccount)
            .pageType(SegmentDataLayerPageType.Settings)
        return SegmentEvent(
            id = SegmentEventId.AccountPageViewed,
            values = dataLayer,
        )
    }

    /**
     * Auction detail and purchasable products both use channel MyAccount, page type Other and id
     * PageViewed, so PageName alone tells them apart.
     */
    fun transform(trackingScreen: AuctionScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.AuctionDetail)
            .channel(SegmentDataLayerChannel.MyAccount)
            .pageType(SegmentDataLayerPageType.Other)
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer,
        )
    }

    fun transform(trackingScreen: AdHighlightScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.AdRenewScreen)
            .channel(SegmentDataLayerChannel.AdRenew)
            .pageType(SegmentDataLayerPageType.AdRenew)
        return SegmentEvent(
            id = SegmentEventId.HighlightAdPageViewed,
            values = dataLayer,
        )
    }

    fun transform(trackingScreen: PurchasableProductsScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.Purchases)
            .channel(SegmentDataLayerChannel.MyAccount)
            .pageType(SegmentDataLayerPageType.Other)
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer,
        )
    }

    /**
     * The public profile is typed as an ad list under the Profile channel, while the store profile
     * below uses Store with page type Other.
     */
    fun transform(trackingScreen: PublicProfileScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.PublicProfile)
            .channel(SegmentDataLayerChannel.Profile)
            .pageType(SegmentDataLayerPageType.AdList)
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer,
        )
    }

    fun transform(trackingScreen: StoreProfileScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.StoreProfile)
            .channel(SegmentDataLayerChannel.Store)
            .pageType(SegmentDataLayerPageType.Other)
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer,
        )
    }

    /**
     * Sets the same three kinds of entry as its neighbours, with the Ads channel and page type
     * Other, but chains pageType before channel.
     */
    fun transform(trackingScreen: IconCategoryPickerForSearchScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.SearchCategoryPicker)
            .pageType(SegmentDataLayerPageType.Other)
            .channel(SegmentDataLayerChannel.Ads)
        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer,
        )
    }

    /**
     * Sets only the page name. It also passes a third positional argument, 4, to SegmentEvent,
     * which no other transform in this object supplies; what it means is fixed by SegmentEvent's
     * constructor.
     */
    fun transform(trackingScreen: MyWalletScreen): SegmentEvent {
        val dataLayer = dataLayer()
            .pageName(SegmentDataLayerPageName.MyWallet)

        return SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = dataLayer,
            4,
        )
    }
}
