package com.alberio.myAds

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alberio.ads.R
import com.alberio.domain.products.ads.MyAdsRepository
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.myAds.navigation.MyAdsNavigatorImpl.Companion.EXTRA_DEFAULT_TAB
import com.alberio.myAds.ui.NewMyAdsFragment
import com.alberio.myAds.viewModel.ActivationPaywall
import com.alberio.myAds.viewModel.AdsList
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * My ads, as the bottom bar's tab shows it (NewMyAdsFragment with the navigator's extras), lists the seller's
 * ads as cards and releases a reserved one from its status; its view model pauses one, finds it in the paused tab as
 * the ads backend now holds it, and resumes it from there. An ad beyond its category's free ones asks to be paid for
 * first, and stays paused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "w411dp-h960dp")
class MyAdsPauseAndResumeTest {

    private val app = AppOnLocalServer()
    private lateinit var host: ActivityController<AppCompatActivity>

    @After
    fun tearDown() {
        if (::host.isInitialized) ComposeScreen.close(host)
        app.stop()
    }

    /** The tab's screen, once it shows the cards' [prices], and its view model. */
    private fun openTab(tab: MyAdsNavigator.MyAdsDefaultTab, vararg prices: String): Pair<ComposeScreen, NewMyAdsFragmentViewModel> {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = NewMyAdsFragment().apply { arguments = bundleOf(EXTRA_DEFAULT_TAB to tab) }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = ComposeScreen(host.get())
        app.waitFor { screen.texts().containsAll(prices.toList()) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(prices.toList()))
        return screen to ViewModelProvider(fragment)[NewMyAdsFragmentViewModel::class.java]
    }

    @Test
    fun aPausedAdMovesToThePausedTabAndResumesFromIt() {
        app.logIn("1002", "luis@example.com", "Luis")
        val (screen, myAds) = openTab(MyAdsNavigator.MyAdsDefaultTab.ACTIVE, "650 €", "9500 €", "385000 €")
        // 5006 is reserved: its card's status opens the status sheet, whose "active" releases it on the ads backend
        val reserved = host.get().getString(R.string.my_ads_ad_card_label_status_reserved)
        val release = host.get().getString(R.string.my_ads_ad_status_bottom_sheet_label_status_active)
        app.waitFor { reserved in screen.texts() }
        screen.tap(reserved)
        app.waitFor { release in screen.texts() }
        screen.tap(release)
        app.waitFor { reserved !in screen.texts() }
        assertTrue(screen.texts().toString(), reserved !in screen.texts())

        // the list and the tab counts arrive apart: wait for both
        fun shown(count: MyAdsCount?, vararg ids: String) = app.waitFor({ myAds.stateFlow.value }) {
            it.adList is AdsList.Success && it.adList.published.map { c -> c.adId } == ids.toList() && (count == null || it.adsCount == count)
        }

        val active = shown(MyAdsCount(soldOnSite = 0, paused = 0, active = 3), "5004", "5001", "5006")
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

/** In a JVM of its own (surefire's fork a class): run before the screen test in one JVM, the screen's status sheet never showed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class MyAdsResumeBeyondFreeAdsTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun anAdBeyondItsCategorysFreeOnesIsPaidForBeforeItResumes() {
        app.logIn("1001", "ana@example.com", "Ana")
        // a second car ad of Ana's, active: the paused one (5007) is now beyond the one free car ad
        val body = """{"title":"Golf GTI","description":"Bien cuidado","category":"13","price":"12000","provinceId":"28"}"""
        OkHttpClient().newCall(Request.Builder().url(app.server.baseUrl("MS_ADS") + "api/v1/classifieds").header("Authorization", "Bearer access-1001")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // the view model as the container builds it (the screen's pay landing is a popup, which polls every frame here)
        val myAds = get<NewMyAdsFragmentViewModel>(NewMyAdsFragmentViewModel::class.java, null) { parametersOf(MyAdsNavigator.MyAdsDefaultTab.PAUSED) }
        app.waitFor { myAds.getMyAdCardModel("5007") != null }

        myAds.actionActiveStatus("5007")
        val landing = app.waitFor({ myAds.stateFlow.value.activationPaywall }) { it != null } as ActivationPaywall.Pay
        assertEquals(499, landing.requirements.price)
        assertEquals("You already have 1 active ads in Coches (1 free): this one costs 4,99 €.", landing.requirements.payPerAdMessage)
        assertEquals(1, runBlocking { app.get<MyAdsRepository>().getMyAdsCount().paused })
    }
}
