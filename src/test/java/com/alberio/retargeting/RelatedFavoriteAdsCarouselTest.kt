package com.alberio.retargeting

import android.app.Application
import com.alberio.home.logic.RecommendedAdsForHomeCarouselUseCase
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home carousel of ads related to the logged user's favourites, as the retargeting backend
 * (RELATED_ITEMS personalisations) answers it for that user, through the app's container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class RelatedFavoriteAdsCarouselTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theCarouselShowsTheAdsRelatedToTheUsersFavourites() = runBlocking {
        app.logIn("1001", "ana@example.com", "Ana")

        val carousel = app.get<RecommendedAdsForHomeCarouselUseCase>()(RecommendedCampaignType.RELATED_FAVORITE)

        // Ana keeps a flat (5003) and a car (5001): the other active ads of housing and motor, none of them hers.
        assertEquals(listOf("5002", "5006"), carousel.map { it.id })
    }
}
