package com.alberio.related

import android.app.Application
import com.alberio.domain.common.type.AdId
import com.alberio.testing.AppOnLocalServer
import com.alberio.recommendedads.GetRecommendedAdsUseCase
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recommended-ads list's use case, as the app's container builds it, reads an ad's recommendations; none found is an empty list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class RecommendedAdsTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun anAdsRecommendationsAreListedAndNoneFoundIsAnEmptyList() {
        val recommended = app.get<GetRecommendedAdsUseCase>()

        assertEquals(listOf("5001"), recommended(AdId("5002")).blockingGet().ads.map { it.id })
        // the recommender's 404 is read as no recommendations, not as a failure
        assertEquals(emptyList<String>(), recommended(AdId("no-such-ad")).blockingGet().ads.map { it.id })
    }
}
