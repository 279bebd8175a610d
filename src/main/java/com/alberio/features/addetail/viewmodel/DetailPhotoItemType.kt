/*
 * Separates plain photos from call-to-action slides; the nested sealed interface lets a when match
 * both CTAs as one group or each alone.
 */
package com.alberio.features.addetail.viewmodel

sealed interface DetailPhotoItemType {
    sealed interface DetailSliderCta : DetailPhotoItemType {
        data object CnetPro : DetailSliderCta
        data object MAExpress : DetailSliderCta
    }
    data object Photo : DetailPhotoItemType
}
