package com.renvivan.adplacementmanager.infrastructure.appnexus.placement

import com.renvivan.adplacementmanager.domain.Site

/**
 * One slot of one page in AppNexus: its inventory code is made of site, device, section, page type
 * and the slot's code.
 */
data class AppNexusPlacement(
    val memberId: Int,
    val code: String,
    val site: Site,
    val device: String,
    val section: String,
    val page: String
) {
    val inventoryCode: String
        get() = listOf(site.code(), device, section, page, code).joinToString("_")
}
