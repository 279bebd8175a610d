package com.alberio.myAds

import android.app.Application
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.myAds.viewModel.AdsList
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 21: My ads, its view model as the app's container builds it (myAdsModule), lists the seller's active
 * ads, pauses one, finds it in the paused tab as the ads backend now holds it, and resumes it from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class MyAdsPauseAndResumeTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aPausedAdMovesToThePausedTabAndResumesFromIt() {
        app.logIn("1002", "luis@example.com", "Luis")
        val myAds = get<NewMyAdsFragmentViewModel>(NewMyAdsFragmentViewModel::class.java, null) {
            parametersOf(MyAdsNavigator.MyAdsDefaultTab.ACTIVE)
        }
        // the list and the tab counts arrive apart: wait for both
        fun shown(count: MyAdsCount?, vararg ids: String) = app.waitFor({ myAds.stateFlow.value }) {
            it.adList is AdsList.Success && it.adList.published.map { c -> c.adId } == ids.toList() && (count == null || it.adsCount == count)
        }

        val active = shown(MyAdsCount(soldOnSite = 0, paused = 0, active = 3), "5004", "5001", "5006")
        assertEquals(listOf("5004", "5001", "5006"), active.adList.published.map { it.adId })
        assertEquals(MyAdsCount(soldOnSite = 0, paused = 0, active = 3), active.adsCount)

        myAds.actionPausedStatus("5001")
        assertEquals(MyAdsCount(soldOnSite = 0, paused = 1, active = 2), shown(MyAdsCount(soldOnSite = 0, paused = 1, active = 2), "5004", "5006").adsCount)

        myAds.actionTabChanged(MyAdLifecycleStatus.PAUSED)
        assertEquals(listOf("5001"), shown(null, "5001").adList.published.map { it.adId })

        myAds.actionActiveStatus("5001")
        assertEquals(MyAdsCount(soldOnSite = 0, paused = 0, active = 3), shown(MyAdsCount(soldOnSite = 0, paused = 0, active = 3)).adsCount)

        myAds.actionTabChanged(MyAdLifecycleStatus.ACTIVE)
        assertEquals(listOf("5004", "5001", "5006"), shown(null, "5004", "5001", "5006").adList.published.map { it.adId })
    }
}
