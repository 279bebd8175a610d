/*
 * Builds the photo gallery view model for an ad. It uses full-size photos on extra-high-density
 * screens and thumbnails otherwise. When collapsed with more than four photos, only the first four
 * are shown, and the fourth carries a "+N" overlay for the hidden ones. When expanded, every photo
 * is listed.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.DeviceFeaturesManager
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.AdPhotoViewModel
import com.alberio.features.addetail.viewmodel.DetailPhotosViewModel

internal class DetailAdPhotosViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository,
    private val deviceFeaturesManager: DeviceFeaturesManager,
) {
    private val numberOfPhotosToShowWhenCollapsed = 4

    fun map(
        adDetail: AdDetail,
        adPhotosExpanded: Boolean
    ): DetailPhotosViewModel? {
        return when {
            // Both hasNoPhotos and getPhotosToShow read the same density-dependent list, so the
            // null check and the shown photos always agree.
            adDetail.hasNoPhotos() -> null
            else -> {
                val extraPhotosInfo = adDetail.shouldShowMoreLayer(adPhotosExpanded)
                DetailPhotosViewModel(
                    title = adDetail.buildTitle(),
                    photos = adDetail.getPhotosToShow(adPhotosExpanded).mapIndexed { index, url ->
                        createViewModel(index, url, extraPhotosInfo)
                    }
                )
            }
        }
    }

    /**
     * The count in the title is every photo for the device, not just the ones shown while
     * collapsed.
     */
    private fun AdDetail.buildTitle() = stringResourcesRepository.get(
        R.string.label_ad_photos_default_title,
        photosForDevice.size
    )

    private fun createViewModel(
        index: Int,
        url: String,
        shouldShowMoreLayer: Pair<Boolean, String?>
    ): AdPhotoViewModel {
        return AdPhotoViewModel(
            index = index,
            url = url,
            showMoreLayer = shouldShowMoreLayer.first && index == numberOfPhotosToShowWhenCollapsed.dec(),
            nMorePhotos = if (shouldShowMoreLayer.first && index == numberOfPhotosToShowWhenCollapsed.dec()) shouldShowMoreLayer.second else null
        )
    }

    /**
     * A single photo counts as no gallery, so map returns null when the list has zero or one
     * entry.
     */
    private fun AdDetail.hasNoPhotos() = photosForDevice.isEmpty() || photosForDevice.size == 1

    private fun AdDetail.getPhotosToShow(adPhotosExpanded: Boolean) =
        if (!adPhotosExpanded && photosForDevice.size > numberOfPhotosToShowWhenCollapsed) {
            photosForDevice.take(numberOfPhotosToShowWhenCollapsed)
        } else {
            photosForDevice
        }

    /**
     * For example, seven photos while collapsed give (true, "+3"). Four photos, or any expanded
     * state, give (false, null).
     */
    private fun AdDetail.shouldShowMoreLayer(adPhotosExpanded: Boolean): Pair<Boolean, String?> {
        return if (!adPhotosExpanded && photosForDevice.size > numberOfPhotosToShowWhenCollapsed) {
            (true to "+${photosForDevice.size - numberOfPhotosToShowWhenCollapsed}")
        } else {
            (false to null)
        }
    }

    private val AdDetail.photosForDevice: List<String>
        get() = if (deviceFeaturesManager.isExtraHighDensity) photos else photosThumbs
}
