package com.alberio.related

import android.app.Application
import com.alberio.testing.AppOnLocalServer
import com.alberio.related_items.RelatedItemListViewModel
import com.alberio.related_items.state.RelatedAdListUiState
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The related-items screen's view model, as the app's container builds it, lists an ad's related ads from the recommender. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class RelatedItemListTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun load(adId: String, categoryId: String): RelatedAdListUiState {
        val viewModel = get<RelatedItemListViewModel>(RelatedItemListViewModel::class.java, null) { parametersOf(adId, categoryId, false) }
        app.waitFor { viewModel.uiState.value.let { !it.isLoading && (it.error != null || it.relatedAds.isNotEmpty()) } }
        return viewModel.uiState.value
    }

    @Test
    fun theRelatedAdsOfAnAdAreListedWithTheirPriceAndPhotoAndAnUnknownAdEndsInAnError() {
        val flat = load("5003", "32")
        assertEquals(null, flat.error)
        val card = flat.relatedAds.single().adCardViewModel
        assertEquals(listOf("5006", "Casa con jardín en Alcalá", "385.000 €"), listOf(card.adId, card.adInfo.title, card.adInfo.price))
        assertTrue(card.photo!!.endsWith("/photos/5006-1.png?rule=hw545"))

        assertTrue(load("no-such-ad", "32").error != null)
    }

    @Test
    fun theRelatedAdsOfAJobAdShowNoPrice() {
        val card = load("5003", "3").relatedAds.single().adCardViewModel
        assertFalse(card.adInfo.shouldPriceBeVisible)
    }
}
