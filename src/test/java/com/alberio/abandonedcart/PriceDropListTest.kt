package com.alberio.abandonedcart

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.os.bundleOf
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The price-drop list (the bottom bar's push recommendation tab, as a price-drop link opens it) lists its ads
 * under the price-drop header. The list is a LazyColumn that fills on the next layout pass after its ads arrive; on a
 * device the frame's draw runs that pass, which Robolectric leaves to whoever draws the window (here, the test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PriceDropListTest {

    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun thePriceDropListShowsItsAds() {
        val extras = bundleOf("AD_ID_LIST" to arrayListOf("5001", "5002"), "ORIGIN" to PushRecommendationAdListNavigator.Origin.PRICE_DROP)
        val intent = BottomBarActivity.buildIntent(RuntimeEnvironment.getApplication(), TabNavigation(TabNavigationTarget.PushRecommendationAdList, NavigationMode.Replace, extras))
        val list = Robolectric.buildActivity(BottomBarActivity::class.java, intent).setup().get()
        val window = list.window.decorView
        val screen = ComposeScreen(list)

        val titles = listOf("Seat Ibiza 1.0 TSI", "Honda CB500F")
        val shown = app.waitFor({ window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))); screen.texts() }) { it.containsAll(titles) }
        assertEquals(listOf("Price drop header", "Honda CB500F", "Seat Ibiza 1.0 TSI"), shown.filter { it in titles || "header" in it }.distinct())
    }
}
