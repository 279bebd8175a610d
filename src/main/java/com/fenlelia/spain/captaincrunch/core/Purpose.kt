package com.fenlelia.spain.captaincrunch.core

/** The consent purposes that vendors need, each under the id the consent SDK knows it by. */
enum class Purpose(val id: String) {
    StoreAndOrAccessInformationOnADevice("cookies"),
    SelectBasicAds("select_basic_ads"),
    CreateAPersonalisedAdsProfile("create_ads_profile"),
    CreateAPersonalisedContentProfile("create_content_profile"),
    SelectPersonalisedContent("select_personalized_content"),
    MeasureAdPerformance("measure_ad_performance"),
    MeasureContentPerformance("measure_content_performance"),
    ApplyMarketResearchToGenerateAudienceInsights("market_research"),
    DevelopAndImproveProducts("improve_products"),
    ActivelyScanDeviceCharacteristicsForIdentification("device_characteristics"),
}
