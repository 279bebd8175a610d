/*
 * Lists the detail item view types, and most unprefixed entries have a New-prefixed twin.
 */
package com.alberio.features.addetail.viewmodel

/**
 * Ordinals follow declaration order, so reordering or inserting entries shifts any value based on
 * an ordinal.
 */
enum class DetailItemViewType {
    Summary,
    NewSummary,
    NewMAEShipping,
    PaymentAndDeliveryBanner,
    AdvertisingBanner,
    NewAdvertisingBanner,
    AdParams,
    Certificate,
    NewCertificate,
    Description,
    NewDescription,
    Photos,
    Location,
    NewLocation,
    SellerProfile,
    NewSellerProfile,
    Services,
    NewServices,
    Carfax,
    NewCarfax,
    Insurance,
    NewInsurance,
    NewCV,
    ReportAbuse,
    NewReportAbuse,
    Pets,
    NewPets,
    RelatedAds,
    NewRelatedAds,
    ExtraLocations,
    NewExtraLocations,
    Footer,
    NewFooter,
}
