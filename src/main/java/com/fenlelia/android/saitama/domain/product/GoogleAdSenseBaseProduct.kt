/*
 * Shared base for the AdSense search ad products. The constructor passes the version id and the
 * AdSense tracking map up to SelfContainedProduct. createView builds a SearchAdView, attaches a
 * new GoogleAdProductListener, starts the load and then reports the request. Subclasses only
 * choose the Version and any advanced options, and destroyView releases the search views built
 * here.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.view.View
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.google.android.gms.ads.search.SearchAdView

abstract class GoogleAdSenseBaseProduct constructor(
    version: Version,
    positionId: PositionId,
    val adUnitId: String,
    val styleId: String,
    val channel: String,
    val numberOfAds: Int,
    val query: String?,
    queryType: String?,
    val advancedOptionValues: Map<String, String> = emptyMap(),
    trackingData: Map<String, Any?>?

) : SelfContainedProduct(
    version.id,
    positionId,
    GoogleAdsenseTrackingData.createTrackingData(queryType, query, trackingData)
) {

    /**
     * The id string is what the base product is created with, so V1 and V3 products are told apart
     * by it.
     */
    enum class Version(val id: String) {
        V1("googleAdSense-v1"),
        V3("googleAdSense-v3")
    }

    /**
     * The query is only set when it is non-null and not blank, so an empty or whitespace query is
     * sent without a query at all. Each entry of advancedOptionValues is copied as an advanced
     * option, such as the V3 carousel flag.
     */
    private fun toDynamicHeightSearchAdRequest(): DynamicHeightSearchAdRequest {
        val builder = DynamicHeightSearchAdRequest.Builder()
            .setStyleId(styleId)
            .setNumber(numberOfAds)
            .setChannel(channel)
        if (query != null && !query.isBlank()) {
            builder.setQuery(query)
        }
        advancedOptionValues.forEach { builder.setAdvancedOptionValue(it.key, it.value) }
        return builder.build()
    }

    override fun createView(
        context: Context,
        saitamaAdId: SaitamaAdId?
    ): View {
        val adSearchView = SearchAdView(context)
        adSearchView.adUnitId = adUnitId
        adSearchView.adSize = AdSize.SEARCH
        // A new listener for each view, given the ad id's page, which is null when saitamaAdId is
        // null.
        val googleAdsenseProductListener =
            GoogleAdProductListener(this, saitamaAdId?.page)
        adSearchView.adListener = googleAdsenseProductListener
        adSearchView.loadAd(toDynamicHeightSearchAdRequest())
        // This is called after loadAd has been started, so the request mark comes before any load
        // callback can report.
        googleAdsenseProductListener.onAdRequested()
        return adSearchView
    }

    override fun destroyView(view: View) {
        // Views of any other type are left untouched.
        if (view is SearchAdView) {
            view.destroy()
        }
    }
}
