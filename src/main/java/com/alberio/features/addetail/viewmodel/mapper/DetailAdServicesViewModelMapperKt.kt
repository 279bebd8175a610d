/*
 * Extension helpers that each return the data layer map with one entry added, or the receiver
 * unchanged.
 */
@file:JvmName("DetailAdServicesViewModelMapperKt")

package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isACarfaxCategory
import com.alberio.core.android.extensions.takeBefore

/**
 * The first photo URL is cut before "?VersionId" and stored under "urlp". When there are no
 * photos, the map comes back as it was.
 */
internal fun Map<String, String>.addImageToDataLayer(adDetail: AdDetail) =
    adDetail.photos.firstOrNull()
        ?.takeBefore("?VersionId")
        ?.let { plus("urlp" to it) }
        ?: this

const val CARFAX_FEATURE_FLAG_NAME = "ff_android_oma_carfax_service_native"

internal fun Map<String, String>.addCarfaxServiceFlagToDataLayer(adDetail: AdDetail) =
    when {
        // Carfax-category ads get the flag name mapped to "true".
        adDetail.isACarfaxCategory() -> plus(CARFAX_FEATURE_FLAG_NAME to "true")
        else -> this
    }
