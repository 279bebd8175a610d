package com.alberio.deeplink

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.deeplink.referrer.Referrer
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.deeplink.ui.DeepLinkUi
import com.alberio.navigation.Navigator
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * A link that the app receives is sorted by DeepLinkCategorizer's matchers and opens the screen its
 * category asks for, with what the link carries; a link that no matcher takes is read by the search backend into
 * the current search (SaveSearchFiltersByUrlUseCase) and opens its results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class DeepLinkNavigationTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private class Ui(override val holdContext: Context) : DeepLinkUi {
        override fun showError(throwable: Throwable) = throw throwable
        override fun showLoading() {}
        override fun hideLoading() {}
        override val pendingNavigationStatus = NavigationAwareComponent.PendingNavigationStatus(this)
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) {}
    }

    private val navigations = mutableListOf<Pair<String, List<Any?>>>()

    private fun presenter(): DeepLinkPresenter {
        // The screens it opens stand beside the test: the Navigator records what it is asked.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            navigations += method.name to args.orEmpty().filterNot { it is NavigationAwareComponent }
            null
        } as Navigator
        getKoin().loadModules(listOf(module { single { navigator } }), allowOverride = true)
        // As DeepLinkActivity gets it and attaches itself.
        return app.get<DeepLinkPresenter>().apply { onCreate(Ui(RuntimeEnvironment.getApplication())) }
    }

    @Test
    fun aPriceDropLinkOpensTheRecommendationListOfItsAds() {
        presenter().onDeepLinkReceived(Uri.parse("https://www.classifieds.example/bajada-precio/?adIds=500000001,%20500000002"), Referrer.DirectOpen)

        assertEquals(
            listOf("navigateToPushRecommendationAdList" to listOf(listOf("500000001", "500000002"), PushRecommendationAdListNavigator.Origin.PRICE_DROP, null)),
            navigations,
        )
    }

    @Test
    fun aShortAdLinkOpensTheAdAlthoughTheSearchPatternTakesItToo() {
        // "/anuncios/r<id>.htm" matches the ad detail matcher and the listing one: the categories' order gives the ad.
        presenter().onDeepLinkReceived(Uri.parse("https://www.classifieds.example/anuncios/r500000001.htm"), Referrer.DirectOpen)

        assertEquals(listOf("navigateToAdDetail" to "500000001"), navigations.map { it.first to it.second.firstOrNull() })
    }

    @Test
    fun anEditLinkWithQueryParametersOpensTheEditionOfItsAd() {
        presenter().onDeepLinkReceived(Uri.parse("https://www.classifieds.example/mis-anuncios/editar-anuncio/5001?stc=push"), Referrer.DirectOpen)
        app.waitFor { navigations.isNotEmpty() }

        assertEquals(listOf("navigateToAdEdit" to "5001"), navigations.map { it.first to it.second.firstOrNull() })
    }

    @Test
    fun aListingLinkOpensTheSearchResultsOfItsFilters() {
        presenter().onDeepLinkReceived(Uri.parse("https://www.classifieds.example/coches-de-segunda-mano/?preciod=1000"), Referrer.DirectOpen)
        app.waitFor { navigations.isNotEmpty() }

        // No matcher takes it: the server reads the link into a search (cars from 1000), which becomes the current one.
        assertEquals(listOf("navigateToSearchResults" to SearchResultsParams.fromDeepLink), navigations.map { it.first to it.second.first() })
        assertEquals(
            listOf(RangeSearchValue("price", "1000,"), TextSearchValue("cat", "13")),
            app.get<CurrentSearchRepository>().blockingGet().values,
        )
    }
}
