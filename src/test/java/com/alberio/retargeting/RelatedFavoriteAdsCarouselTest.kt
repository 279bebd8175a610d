package com.alberio.retargeting

import android.app.Application
import com.alberio.core.di.DependencyContainer
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.ExperimentManager
import com.alberio.home.logic.RecommendedAdsForHomeCarouselUseCase
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.stubs.server.LocalServer
import com.alberio.testing.InstalledPackageShadow
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 46: the home carousel of ads related to the logged user's favourites, as the retargeting backend
 * (RELATED_ITEMS personalisations) answers it for that user, through the app's container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class RelatedFavoriteAdsCarouselTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        DependencyContainer.clear()
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
        server.stop()
    }

    @Test
    fun theCarouselShowsTheAdsRelatedToTheUsersFavourites() = runBlocking {
        // As the app starts: Firebase (its init provider), the container, the experiments.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        DependencyContainer.init(RuntimeEnvironment.getApplication())
        getKoin().get<ExperimentManager>().init()
        val storage = getKoin().get<ReactiveStorageComponent>()
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        getKoin().get<SessionRepository>().initSession("1001", "access-1001", "ana@example.com", "Ana")

        val carousel = getKoin().get<RecommendedAdsForHomeCarouselUseCase>()(RecommendedCampaignType.RELATED_FAVORITE)

        // Ana keeps a flat (5003) and a car (5001): the other active ads of housing and motor, none of them hers.
        assertEquals(listOf("5002", "5006"), carousel.map { it.id })
    }
}
