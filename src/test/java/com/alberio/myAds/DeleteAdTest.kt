package com.alberio.myAds

import android.app.Application
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.domain.products.ads.MyAdsRepository
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.myAds.delete.domain.DeleteAdReason
import com.alberio.myAds.delete.ui.DeleteAdViewModel
import com.alberio.myAds.viewModel.AdsList
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From My ads, the delete screen (its view model as myAdsModule builds it) removes an ad the seller no
 * longer wants to sell, and keeps one sold on the site among the sold ads once the seller says the buyer is not
 * listed; My ads takes each result off its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class DeleteAdTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun delete(adId: String, reason: DeleteAdReason, soldOnSite: Boolean) {
        val screen = get<DeleteAdViewModel>(DeleteAdViewModel::class.java, null) { parametersOf(adId, AdActionScreenContext.AdList) }
        app.waitFor({ screen.state.value }) { !it.isLoading }
        screen.onSelectReason(screen.state.value.reasons.first { it.reason == reason })
        screen.onContinue()
        if (soldOnSite) screen.buyerNotInList()
        app.waitFor({ screen.state.value }) { !it.isLoading }
    }

    @Test
    fun anUnwantedAdIsRemovedAndOneSoldOnTheSiteStaysAmongTheSoldAds() = runBlocking {
        app.logIn("1002", "luis@example.com", "Luis")
        val myAds = get<NewMyAdsFragmentViewModel>(NewMyAdsFragmentViewModel::class.java, null) {
            parametersOf(MyAdsNavigator.MyAdsDefaultTab.ACTIVE)
        }
        fun shown(vararg ids: String) =
            app.waitFor({ myAds.stateFlow.value }) { it.adList is AdsList.Success && it.adList.published.map { c -> c.adId } == ids.toList() }
        shown("5004", "5001", "5006")

        delete("5004", DeleteAdReason.DONT_WANT_TO_SELL, soldOnSite = false)
        myAds.actionDeleteResult(true, "5004", DeleteAdReason.DONT_WANT_TO_SELL.getId(), null)
        assertEquals(listOf("5001", "5006"), shown("5001", "5006").adList.published.map { it.adId })

        delete("5006", DeleteAdReason.SOLD_IN_ALBERIO, soldOnSite = true)
        myAds.actionDeleteResult(true, "5006", DeleteAdReason.SOLD_IN_ALBERIO.getId(), null)
        assertEquals(listOf("5001"), shown("5001").adList.published.map { it.adId })

        val server = app.get<MyAdsRepository>()
        assertEquals(MyAdsCount(soldOnSite = 1, paused = 0, active = 1), server.getMyAdsCount())
        myAds.actionTabChanged(MyAdLifecycleStatus.SOLD)
        assertEquals(listOf("5006"), shown("5006").adList.published.map { it.adId })
    }

    @Test
    fun anAdSoldOutsideTheSiteIsRemovedAtOnceAndNotAsSoldOnTheSite() = runBlocking {
        app.logIn("1002", "luis@example.com", "Luis")
        val screen = get<DeleteAdViewModel>(DeleteAdViewModel::class.java, null) { parametersOf("5004", AdActionScreenContext.AdList) }
        app.waitFor({ screen.state.value }) { !it.isLoading }
        var next: DeleteAdViewModel.Navigation? = null
        GlobalScope.launch(Dispatchers.Unconfined) { next = screen.navigationFlow.first() }
        screen.onSelectReason(screen.state.value.reasons[3]) // the fourth reason: sold outside the site
        screen.onContinue()
        assertEquals(DeleteAdViewModel.Navigation.ReasonPicked(DeleteAdReason.SOLD_OUTSIDE_ALBERIO.getId()), app.waitFor({ next }) { it != null })
        assertEquals(MyAdsCount(soldOnSite = 0, paused = 0, active = 2), app.get<MyAdsRepository>().getMyAdsCount())
    }
}
