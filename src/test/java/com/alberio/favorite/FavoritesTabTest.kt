package com.alberio.favorite

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.favoritelist.FavoritesPresenter
import com.alberio.features.favoritelist.ui.FavoritesFragment
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import com.alberio.testing.viewsBelow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Favorites tab's screen lists the logged user's favourite ads of the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class FavoritesTabTest {

    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun theFavoritesTabListsTheUsersFavourites() {
        // the fragment that the tab opens (AppBottomBarNavigator), in a plain activity: the tab's parent, the account
        // screen, lacks a view in its layout (reported)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, FavoritesFragment.newInstance()).commitNow()

        val shown = app.waitFor({ screenTexts(screen.window.decorView) }) { it.any { text -> "Seat Ibiza" in text } }
        assertEquals(listOf("Piso luminoso en Chamberí", "Seat Ibiza 1.0 TSI"), shown.filter { it in listOf("Piso luminoso en Chamberí", "Seat Ibiza 1.0 TSI", "Honda CB500F") })
    }

    @Test
    fun anAdFavouritedAgainLeavesTheListWhenItIsRemovedAgain() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = FavoritesFragment.newInstance()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        app.waitFor { screenTexts(screen.window.decorView).any { "Seat Ibiza" in it } }
        // the list's rows: its header and a card per ad (a removed card's view may linger in the tree)
        val list = viewsBelow(screen.window.decorView).filterIsInstance<RecyclerView>().single()
        val rows = { list.adapter!!.itemCount }
        assertEquals(3, rows())

        // Seat Ibiza (5001) is removed, favourited again while the list shows, the list is pulled to refresh, and it is
        // removed again
        val favorites = app.get<FavoriteRepository>()
        val settle = { val end = System.currentTimeMillis() + 1_000; app.waitFor { System.currentTimeMillis() > end } }
        favorites.removeFavorite("5001").blockingAwait()
        assertEquals(2, app.waitFor(rows) { it == 2 })
        favorites.addFavorite("5001").blockingAwait()
        settle()
        (fragment.providePresenter() as FavoritesPresenter).onSwipeToRefresh()
        assertEquals(3, app.waitFor(rows) { it == 3 })
        settle()
        favorites.removeFavorite("5001").blockingAwait()
        assertEquals(2, app.waitFor(rows) { it == 2 })
    }
}
