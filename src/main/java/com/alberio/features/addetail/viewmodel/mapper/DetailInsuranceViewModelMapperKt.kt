/*
 * Two category checks that decide whether insurance appears and which marketplace options it
 * carries.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isAInsuranceTextLinkMotorbikesCategory
import com.alberio.ad.isAnInsuranceTextLinkCarCategory
import com.alberio.features.addetail.viewmodel.CarTwintailMarketplaceOptions
import com.alberio.features.addetail.viewmodel.MotorbikeTwintailMarketplaceOptions
import com.alberio.features.addetail.viewmodel.TwintailMarketplaceOptions

/**
 * Car takes precedence; any other ad, including one matching neither check, gets motorbike
 * options, so callers gate on shouldEnableInsurance first.
 */
fun getTwintailMarketplaceOptions(ad: AdDetail): TwintailMarketplaceOptions =
    if (ad.isAnInsuranceTextLinkCarCategory()) CarTwintailMarketplaceOptions() else MotorbikeTwintailMarketplaceOptions()

fun shouldEnableInsurance(ad: AdDetail): Boolean =
    ad.isAnInsuranceTextLinkCarCategory() || ad.isAInsuranceTextLinkMotorbikesCategory()
