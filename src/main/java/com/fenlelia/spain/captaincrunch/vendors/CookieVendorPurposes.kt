/*
 * Maps each cookie vendor to the fixed list of consent purposes it declares, read through the
 * purposes property; one entry reuses another entry's list instead of repeating it.
 */
package com.fenlelia.spain.captaincrunch.vendors

import com.fenlelia.spain.captaincrunch.core.Purpose

enum class CookieVendorPurposes(val purposes: List<Purpose>) {

    AdobeAnalytics(
        listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.MeasureContentPerformance,
            Purpose.DevelopAndImproveProducts
        )
    ),

    Appsflyer(
        listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.MeasureAdPerformance,
            Purpose.MeasureContentPerformance,
            Purpose.ApplyMarketResearchToGenerateAudienceInsights,
            Purpose.ActivelyScanDeviceCharacteristicsForIdentification,
        )
    ),

    AbTestingProvider(
        listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.SelectPersonalisedContent,
            Purpose.MeasureContentPerformance,
            Purpose.DevelopAndImproveProducts,
        )
    ),

    /**
     * Shares AbTestingProvider's list, which works only because AbTestingProvider is declared
     * earlier and enum entries are constructed in declaration order.
     */
    Apptimize(
        AbTestingProvider.purposes
    ),

    Braze(
        listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.CreateAPersonalisedContentProfile,
            Purpose.SelectPersonalisedContent,
            Purpose.MeasureContentPerformance,
            Purpose.ApplyMarketResearchToGenerateAudienceInsights,
            Purpose.DevelopAndImproveProducts,
            Purpose.ActivelyScanDeviceCharacteristicsForIdentification,
        )
    ),

    /**
     * Unlike most entries, this one leaves out storing or accessing information on a device.
     */
    Comscore(
        listOf(
            Purpose.SelectBasicAds,
            Purpose.DevelopAndImproveProducts
        )
    ),

    FirebaseAnalytics(
        listOf(
            Purpose.StoreAndOrAccessInformationOnADevice,
            Purpose.MeasureContentPerformance,
            Purpose.DevelopAndImproveProducts,
        )
    ),

    /**
     * Declares no purposes, so iterating its list yields nothing.
     */
    Segment(
        listOf()
    ),

    Xandr(
        listOf(
            Purpose.CreateAPersonalisedAdsProfile,
        )
    ),

    ;
}
