package com.alberio.myAds

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.myAds.navigation.MyAdsNavigatorImpl.Companion.EXTRA_DEFAULT_TAB
import com.alberio.myAds.ui.NewMyAdsFragment
import com.alberio.myAds.viewModel.AdsList
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 21: My ads, as the bottom bar's tab shows it (NewMyAdsFragment with the navigator's extras), lists the seller's
 * active ads as cards; its view model pauses one, finds it in the paused tab as the ads backend now holds it, and
 * resumes it from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "w411dp-h891dp")
class MyAdsPauseAndResumeTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aPausedAdMovesToThePausedTabAndResumesFromIt() {
        app.logIn("1002", "luis@example.com", "Luis")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host.get()
        val tab = NewMyAdsFragment().apply { arguments = bundleOf(EXTRA_DEFAULT_TAB to MyAdsNavigator.MyAdsDefaultTab.ACTIVE) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val screen = ComposeScreen(activity)
        val prices = listOf("650 €", "9500 €", "385000 €")
        app.waitFor { screen.texts().containsAll(prices) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(prices))
        val myAds = ViewModelProvider(tab)[NewMyAdsFragmentViewModel::class.java]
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
        ComposeScreen.close(host)
    }
}
