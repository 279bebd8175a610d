/*
 * Turns a results page into a map of ad slots keyed by organic position within that page.
 * advertisedPositionsInPage chooses a layout by projection size. The 40-size layout builds five
 * fixed slots and, when preloading, trigger entries. The page filter then drops any key the page
 * has too few classifieds to reach. Card IDs carry on from where the previous page's five cards
 * ended.
 */
package com.alberio.core.advertising.common

object AdvertisingConfiguration {

    const val CLASSIFIEDS_PER_PAGE = 30

    const val MIN_RESULTS_FOR_SHOWING_ADS = 12

    const val ADVERTISED_POSITIONS_LAYOUT_PROJECTION_SIZE_40 = 40

    /*
     * Number of distinct ad cards in the layout; ad-card IDs cycle through them.
     */
    private const val TOTAL_AD_CARDS_ON_PROJECTION_SIZE_40 = 8

    /*
     * This is the number of advertised positions in each page.
     */
    private const val POSITIONS_EACH_PAGE_ON_PROJECTION_SIZE_40 = 5

    /**
     * The layout position is 1-based. The ad-card ID is also 1-based
     * but wraps around after 8:
     *     1 -> ad-card-1
     *     2 -> ad-card-2
     *     ...
     *     8 -> ad-card-8
     *     9 -> ad-card-1
     */
    private fun advertisedPositionId(
        metaDataPageIndex: Int,
        positionInMetaDataPageLayout: Int,
        organicPosition: Int,
        page: Int
    ) = SaitamaAdListingId(
        "ad-card-${(
            (metaDataPageIndex + positionInMetaDataPageLayout - 1) % TOTAL_AD_CARDS_ON_PROJECTION_SIZE_40
            ) + 1}",
        organicPosition,
        page
    )

    private fun advertisedPositionsPer40AdsIn30AdsPage(
        page: Int,
        classifiedsInPage: Int,
        preloadAds: Boolean
    ): Map<Int, AdvertisingPosition> {
        val classifiedsBeforeInPage = CLASSIFIEDS_PER_PAGE * (page - 1)
        val classifiedsAfterInPage = classifiedsBeforeInPage + classifiedsInPage
        // Both sides of the comparison add classifiedsBeforeInPage, so a key survives only if it
        // is below classifiedsInPage. For example, page 2 with 20 classifieds keeps slots 5, 11
        // and 17 and triggers 4, 10 and 16.
        return advertisedPositionsPer40AdsLayout(
            page,
            preloadAds
        )
            .filter { (positionInPageOnProjection, _) ->
                positionInPageOnProjection + classifiedsBeforeInPage < classifiedsAfterInPage
            }
    }

    /*
     * Builds the five advertised positions of a page and, when preloading,
     * the positions one before each of them that preload the next ads.
     */
    private fun advertisedPositionsPer40AdsLayout(
        page: Int,
        preloadAds: Boolean
    ): Map<Int, AdvertisingPosition> {
        val layoutPageIndex0Based = page - 1
        // Each page uses five cards, so the start shifts by five modulo eight: page 1 gives 0,
        // page 2 gives 5 (its first card is ad-card-6), and page 3 gives 2.
        val offset = (POSITIONS_EACH_PAGE_ON_PROJECTION_SIZE_40 * layoutPageIndex0Based) %
            TOTAL_AD_CARDS_ON_PROJECTION_SIZE_40

        val adId1 =
            advertisedPositionId(
                offset,
                1,
                5,
                page
            )
        val adId2 =
            advertisedPositionId(
                offset,
                2,
                11,
                page
            )
        val adId3 =
            advertisedPositionId(
                offset,
                3,
                17,
                page
            )
        val adId4 =
            advertisedPositionId(
                offset,
                4,
                23,
                page
            )
        val adId5 =
            advertisedPositionId(
                offset,
                5,
                29,
                page
            )
        // This is the next page's first slot, built with that page's card ID. From page 2 it is
        // ad-card-3, which matches page 3's adId1, so the last trigger can fetch it early.
        val adId6 = advertisedPositionId(
            offset,
            6,
            5,
            page + 1
        )

        val advertisedPositions = listOf(
            AdvertisedListingPosition(adId1),
            AdvertisedListingPosition(adId2),
            AdvertisedListingPosition(adId3),
            AdvertisedListingPosition(adId4),
            AdvertisedListingPosition(adId5)
        )

        if (preloadAds) {
            // Each trigger sits one position before a slot and carries the ad for the slot after
            // that one, so loading stays one ad ahead.
            val initialAdsPreloadPositions = mutableListOf(
                InitialAdsPreloaderPosition(adId2.organicPosition - 1, listOf(adId3)),
                InitialAdsPreloaderPosition(adId3.organicPosition - 1, listOf(adId4)),
                InitialAdsPreloaderPosition(adId4.organicPosition - 1, listOf(adId5)),
                InitialAdsPreloaderPosition(adId5.organicPosition - 1, listOf(adId6))
            )
            // Page 1 has no earlier trigger, so position 0 loads its first two ads. Later pages
            // get adId1 from the previous page's last trigger and only need adId2 at position 4.
            when (page) {
                1 -> initialAdsPreloadPositions.add(
                    InitialAdsPreloaderPosition(
                        0,
                        listOf(adId1, adId2)
                    )
                )
                else -> initialAdsPreloadPositions.add(
                    InitialAdsPreloaderPosition(adId1.organicPosition - 1, listOf(adId2))
                )
            }
            // Trigger keys sit one below slot keys, so associateBy drops no entry.
            return (advertisedPositions + initialAdsPreloadPositions).associateBy {
                it.organicPosition
            }
        }

        return advertisedPositions
            .associateBy {
                it.organicPosition
            }
    }

    fun advertisedPositionsInPage(
        page: Int,
        classifiedsInPage: Int,
        advertisedPositionsLayoutProjectionSize: Int,
        preloadAds: Boolean
    ): Map<Int, AdvertisingPosition> {
        // Any projection size other than 40 yields no ad positions.
        return when (advertisedPositionsLayoutProjectionSize) {
            ADVERTISED_POSITIONS_LAYOUT_PROJECTION_SIZE_40 -> {
                advertisedPositionsPer40AdsIn30AdsPage(
                    page,
                    classifiedsInPage,
                    preloadAds
                )
            }
            else -> emptyMap()
        }
    }
}
