package com.renvivan.adplacementmanager.client

import com.renvivan.adplacementmanager.domain.Site

data class AdvertisingProductManagerConfiguration(
    val site: Site,
    val productionMode: ProductionMode,
    val appNexusMemberId: Int
)
