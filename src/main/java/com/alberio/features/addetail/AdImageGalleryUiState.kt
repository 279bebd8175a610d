/*
 * Immutable gallery state; ad detail and contact model stay null until loaded.
 */
package com.alberio.features.addetail

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.DetailContactViewModel

data class AdImageGalleryUiState(
    val images: List<String>,
    val initialIndex: Int,
    val adDetail: AdDetail? = null,
    val detailContactViewModel: DetailContactViewModel? = null
)
