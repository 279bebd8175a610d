package com.alberio.home

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.TextSearchValue
import com.alberio.home.v2.adList.HomeAdListViewModel
import com.alberio.location.LocationRepository
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.suggested.SearchScreensRun
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.composeNodes
import com.alberio.testing.screenTexts
import com.alberio.testing.viewsBelow
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.favorites.IncompleteFavoriteTrackingEvent
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home lists the ads of the user's last search, or all active ads when there is none; a tap on one of its
 * categories opens the results of that category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class HomeAdListTest {

    private val run = SearchScreensRun().also {
        // The words that the remote config serves for hiding ads, over the app's own defaults, which the remote
        // constants set when created (they have none, and an empty list hides every ad: reported).
        it.serveRemoteConfig(mapOf("blacklisted_words" to "replica,imitacion"))
    }

    @After
    fun tearDown() = run.stop()

    private fun homeAdIds(): List<String> {
        val vm = run.get<HomeAdListViewModel>()
        run.waitFor { vm.stateFlow.value.adList.isNotEmpty() }
        return vm.stateFlow.value.adList.map { it.adId }
    }

    @Test
    fun withNoSearchTheHomeListsTheActiveAds() {
        // The seed's active ads in the listing's order (its paused ad 5007 is left out).
        assertEquals(listOf("5005", "5004", "5002", "5001", "5006", "5003"), homeAdIds())
    }

    @Test
    fun anAdFavoritedFromTheDefaultSearchIsTrackedAsFromTheShipmentList() {
        run.logIn("1002", "luis@example.com", "Luis")
        // the app's tracking, keeping the events dispatched to it
        val tracked = CopyOnWriteArrayList<TrackingEvent>()
        val appTracking = run.get<TrackingDispatcher>()
        getKoin().declare<TrackingDispatcher>(object : TrackingDispatcher by appTracking {
            override fun trackEvent(trackingEvent: TrackingEvent) = appTracking.trackEvent(trackingEvent.also { tracked += it })
        }, allowOverride = true)
        val vm = run.get<HomeAdListViewModel>()
        run.waitFor { vm.stateFlow.value.adList.isNotEmpty() }

        vm.onFavoriteClicked("5005")
        val added = run.waitFor({ tracked.filterIsInstance<IncompleteFavoriteTrackingEvent.FavoriteAdded>() }) { it.isNotEmpty() }
        assertEquals(listOf(FavoriteOrigin.HOME_SHIPMENT_AVAILABLE), added.map { it.origin })
    }

    @Test
    fun theLatestRecentSearchIsTheHomeSearch() {
        val recents = run.get<RecentSearchRepository>()
        recents.saveSearch(SavedSearch.Local("r1", "portatil", Search(listOf(TextSearchValue("palabras", "portatil"))))).blockingAwait()
        recents.saveSearch(SavedSearch.Local("r2", "seat", Search(listOf(TextSearchValue("palabras", "seat"))))).blockingAwait()

        assertEquals(listOf("5001"), homeAdIds())
    }

    /** Opens the home and taps its motor category; gives the intent that the tap starts. */
    private fun tapMotor(home: BottomBarActivity): Intent {
        var category: View = run.waitFor({ shownCategory(home) }) { it != null }!!
        while (!category.hasOnClickListeners()) category = category.parent as View
        while (shadowOf(home).peekNextStartedActivity() != null) shadowOf(home).nextStartedActivity
        category.performClick()
        return run.waitFor({ shadowOf(home).peekNextStartedActivity() }) { it != null }
    }

    private fun shownCategory(home: BottomBarActivity): View? {
        val motor = home.getString(R.string.category_name_motor)
        return viewsBelow(home.window.decorView).firstOrNull { it is TextView && it.text.toString() == motor && it.isShown }
    }

    private fun homeScreen() = Robolectric.buildActivity(BottomBarActivity::class.java,
        BottomBarActivity.buildIntent(RuntimeEnvironment.getApplication(), TabNavigation(TabNavigationTarget.Home, NavigationMode.Replace))).setup()

    @Test
    fun theHomeCardsShowTheirAdsTitleAndPrice() {
        val controller = homeScreen()
        // the home lists its ads when it comes back from its first-start location question, answered
        controller.pause().stop().restart().resume()
        run.get<LocationRepository>().onLocationPermissionsAnswered()
        // texts laid out with a size: a card whose slots are not placed lays them out at none
        val shown = run.waitFor({ composeNodes(controller.get().window.decorView).filter { it.size.height > 0 }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }) { "Teléfono móvil 128 GB" in it }
        assertEquals(listOf(true, true), listOf("Teléfono móvil 128 GB" in shown, "280 €" in shown))
    }

    @Test
    fun aHomeCategoryOpensTheResultsOfThatCategory() {
        val results = tapMotor(homeScreen().get())
        assertEquals(TextSearchValue("cat", "1"), run.get<CurrentSearchRepository>().blockingGet().values.first { it.fieldId == "cat" })
        val screen = Robolectric.buildActivity(BottomBarActivity::class.java, results).setup().get()
        // the results list the category's ads only (the seed's motorbike first, none of its houses)
        val shown = run.waitFor({ screenTexts(screen.window.decorView) }) { "Honda CB500F" in it }
        assertEquals(listOf("Honda CB500F"), shown.filter { it in listOf("Honda CB500F", "Casa con jardín en Alcalá", "Piso luminoso en Chamberí") })
        // its filter chip names the category (the search holds its id alone)
        assertEquals(true, "Motor" in shown)
    }

    @Test
    fun backFromTheResultsShowsTheHomeAgain() {
        val controller = homeScreen()
        val home = controller.get()
        // the results open over the home in its search tab (their intent reuses the screen)
        controller.newIntent(tapMotor(home))
        run.waitFor({ screenTexts(home.window.decorView) }) { "Honda CB500F" in it }
        home.onBackPressed()
        assertNotNull(run.waitFor({ shownCategory(home) }) { it != null })
    }
}
