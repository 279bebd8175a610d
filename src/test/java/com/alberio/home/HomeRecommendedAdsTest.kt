package com.alberio.home

import android.app.Application
import com.alberio.favorites.FavoriteRepository
import com.alberio.home.logic.RecommendedAdsForHomeCarouselUseCase
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.home.v2.recommendedAds.RecommendedAdsEvent
import com.alberio.home.v2.recommendedAds.RecommendedAdsViewModel
import com.alberio.suggested.SearchScreensRun
import com.alberio.testing.InstalledPackageShadow
import com.alberio.ui.carousel.AdCarouselItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's recommended carousel shows the recommender's ads, the ones kept as favourite on the device marked; a logged-out favourite tap asks for a login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class HomeRecommendedAdsTest {

    private val run = SearchScreensRun()

    @After
    fun tearDown() {
        run.get<FavoriteRepository>().deleteLocalFavorites().blockingAwait()
        run.stop()
    }

    @Test
    fun recommendedAdsComeFromTheRecommenderWithTheLocalFavouritesMarked() {
        run.get<FavoriteRepository>().addFavoritesLocal(listOf("5002")).blockingAwait()

        val ads = run.get<RecommendedAdsForHomeCarouselUseCase>()().blockingGet()

        // The ads that the server's users keep as favourite come first; 5002 is kept on this device.
        assertEquals(setOf("5001", "5002", "5003"), ads.take(3).map { it.id }.toSet())
        assertEquals(listOf("5002"), ads.filter { it.isFavorite }.map { it.id })
    }

    @Test
    fun aLoggedOutFavouriteTapOnARecommendedAdAsksForALogin() {
        val viewModel = KoinJavaComponent.get<RecommendedAdsViewModel>(RecommendedAdsViewModel::class.java, null) {
            parametersOf(RecommendedCampaignType.ALS, emptyList<AdCarouselItemViewModel>())
        }
        val events = mutableListOf<RecommendedAdsEvent>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.events.toList(events) }
        viewModel.onFavoriteClicked("5001")
        run.waitFor { events.isNotEmpty() }
        collecting.cancel()
        assertEquals(listOf(RecommendedAdsEvent.NavigateToLoginBeforeMarkFavorite("5001")), events)
    }
}
