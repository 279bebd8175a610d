package com.fenlelia.android.saitama

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.features.addetail.ui.AdDetailActivity
import com.alberio.navigation.ads.SearchResultsNavigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.suggested.SearchScreensRun
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.ChainV1Product
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerBannerV1Product
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.NamedSize
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesAauidRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesWrapper
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.fenlelia.android.saitama.ui.ReadyAdvertisingConfigurationStateValue
import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ForwardingDataSetObserver
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter
import com.fenlelia.android.saitama.ui.listadapter.strategy.SameViewportDistancePreLoadStrategy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The search results screen (opened by the app's navigator) and an ad's detail screen ask for their ad slots
 * through the app's own code (their segmentation, the app's AdvertisingProvider, the Saitama library) from the local
 * server; the detail's banner item, scrolled to, asks the Google Mobile Ads stand-in, which has no fill: the slot is
 * reported as not available and the banner's label stays collapsed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AdSlotsOnLocalServerTest {

    private val run = SearchScreensRun()

    @After
    fun tearDown() = run.stop()

    private fun slotsOf(pageType: String): Set<String> {
        val slots = run.get<AdvertisingViewModel>().advertisingConfigurationState
        val ready = run.waitFor({ slots.value }) { (it as? ReadyAdvertisingConfigurationStateValue)?.advertisingConfiguration?.getPositionIds()?.any { id -> id.value.startsWith(pageType) } == true }
        return (ready as ReadyAdvertisingConfigurationStateValue).advertisingConfiguration.getPositionIds().map { it.value }.toSet()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun aListingAndAnAdDetailAskForTheirSlotsAndTheDetailBannerStaysCollapsedOnNoFill() {
        // the ads gateway's URL is fixed per site in the app: bound to the local server, as the backends' setting is
        loadKoinModules(module {
            single<SaitamaApiClientUrlProvider> { object : SaitamaApiClientUrlProvider { override fun provide() = run.server.baseUrl() } }
        })
        val app = RuntimeEnvironment.getApplication()
        run.get<SearchResultsNavigator>().navigateToSearchResults(run.screen, SearchResultsParams.default, false)
        run.waitFor { run.started.isNotEmpty() }
        Robolectric.buildActivity(BottomBarActivity::class.java, run.started.single()).setup()
        assertEquals((1..8).map { "ad-card-$it" }.toSet(), slotsOf("ad-card"))

        val detail = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.getIntent(app, "5004", "")).setup().get()
        assertEquals(setOf("ad-inline-1", "ad-footer"), slotsOf("ad-inline"))
        val configuration = (run.get<AdvertisingViewModel>().advertisingConfigurationState.value as ReadyAdvertisingConfigurationStateValue).advertisingConfiguration
        val statuses = mutableListOf<Position.StatusNotification>()
        configuration.getPosition(PositionId("ad-inline-1"))!!.subscribe(object : Position.StatusListener {
            override suspend fun onNotification(notification: Position.StatusNotification) {
                statuses += notification
            }
        })
        // the detail's items, scrolled through as a user does: its banner item asks the slot for its ad
        val items = run.waitFor({ viewsBelow(detail.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 1 } }) { it != null }!!
        val label = (0 until items.adapter!!.itemCount).firstNotNullOf { position ->
            items.scrollToPosition(position)
            items.measure(exactly(items.width), exactly(items.height))
            items.layout(items.left, items.top, items.right, items.bottom)
            viewsBelow(items).firstOrNull { it.id == com.alberio.ads.R.id.advertisingLabel }
        }
        run.waitFor { statuses.isNotEmpty() }

        val status = statuses.single() as Position.StatusNotification.AdNotAvailable
        assertEquals(Position.StatusNotification.AdNotAvailable.Reason.NoAd, status.reason)
        // no ad came: the banner's advertising label stays collapsed
        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun aChainWhoseBannerHasASizeNotAcceptedFinishesWithoutAd() {
        val banner = GoogleAdManagerBannerV1Product(PositionId("ad-inline-1"), listOf(NamedSize("native")), "/1/ad", Segmentation(emptyMap()), run.get())
        val chain = ChainV1Product(PositionId("ad-inline-1"), listOf(banner))
        val notifications = mutableListOf<AdvertisingProduct.ProductNotification>()
        chain.subscribe(object : AdvertisingProduct.ProductListener {
            override suspend fun onNotification(notification: AdvertisingProduct.ProductNotification) {
                notifications += notification
            }
        })
        chain.createView(RuntimeEnvironment.getApplication())
        run.waitFor { notifications.isNotEmpty() }

        assertTrue(notifications.single() is ChainV1Product.ChainStatusNotification.FinishedWithoutAd)
    }

    @Test
    fun twoAdjacentListingAdsPreloadedAViewportAheadBothKeepTheirRows() {
        val page = SameViewportDistancePreLoadStrategy().createPositionWithPreLoad(
            mapOf(3 to AdapterPosition(PositionId("ad-card-1")), 4 to AdapterPosition(PositionId("ad-card-2"))), 5,
        )
        val ads = (0 until 7).filter { page.isSaitamaAdPosition(it) }.map { page.getPositionId(it)!!.configurationId }
        assertEquals(listOf("ad-card-1", "ad-card-2"), ads)
    }

    @Test
    fun anAdvertisingUserStoredBeforeTheDeviceLocaleChangesIsStillRead() {
        val preferences = SharedPreferencesWrapper(RuntimeEnvironment.getApplication())
        // as it was stored in the device's locale (English), which then changes to German
        val createdAt = DateFormat.getDateTimeInstance().format(Date())
        preferences.writeString("saitama_fenlelia_advertising_user_v2", """{"aauid":"a-1","consents":{},"userIds":[],"createdAt":"$createdAt"}""")
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("a-1", SharedPreferencesAauidRepository(preferences).getFenleliaAdvertisingUser()?.aauid?.value)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun wrappedRowsInsertedChangedAndRemovedAreToldAtTheirListRows() {
        val told = mutableListOf<String>()
        val list = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 0
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = error("not shown")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { told += "+$start,$count" }
            override fun onItemRangeChanged(start: Int, count: Int) { told += "~$start,$count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { told += "-$start,$count" }
        })
        // pages of 5 rows with an ad at row 2: the wrapped item 3 shows at row 4
        val forward = ForwardingDataSetObserver(list, ListedPositionsAdapter(mapOf(2 to AdapterPosition(PositionId("ad-card-1"))), 5))
        forward.onItemRangeInserted(3, 1)
        forward.onItemRangeChanged(3, 1)
        forward.onItemRangeRemoved(3, 1)
        assertEquals(listOf("+4,1", "~4,1", "-4,1"), told)
    }
}
