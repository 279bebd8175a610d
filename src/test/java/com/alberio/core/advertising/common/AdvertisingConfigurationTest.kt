package com.alberio.core.advertising.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdvertisingConfigurationTest {

    @Test
    fun `second page cycles the ad cards and keeps only the slots its classifieds reach`() {
        val positions = AdvertisingConfiguration.advertisedPositionsInPage(2, 12, 40, true)

        assertEquals(setOf(4, 5, 10, 11), positions.keys)
        assertEquals(AdvertisedListingPosition(SaitamaAdListingId("ad-card-6", 5, 2)), positions[5])
        assertEquals(AdvertisedListingPosition(SaitamaAdListingId("ad-card-7", 11, 2)), positions[11])
        assertEquals(
            InitialAdsPreloaderPosition(10, listOf(SaitamaAdListingId("ad-card-8", 17, 2))),
            positions[10]
        )
    }

    @Test
    fun `first page preloads its first two ads at position 0 and other layouts get no ads`() {
        val positions = AdvertisingConfiguration.advertisedPositionsInPage(1, 30, 40, true)

        assertEquals(
            InitialAdsPreloaderPosition(
                0,
                listOf(SaitamaAdListingId("ad-card-1", 5, 1), SaitamaAdListingId("ad-card-2", 11, 1))
            ),
            positions[0]
        )
        assertEquals(
            InitialAdsPreloaderPosition(28, listOf(SaitamaAdListingId("ad-card-6", 5, 2))),
            positions[28]
        )
        assertTrue(AdvertisingConfiguration.advertisedPositionsInPage(1, 30, 20, true).isEmpty())
    }
}
