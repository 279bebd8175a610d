/*
 * Builds the toolbar options for the ad detail screen from an AdDetail, choosing by isMine between
 * the owner's options and the visitor's options. Each option pairs a DetailToolbarIds id with an
 * icon resource, a title resource and a showAsAction flag. The options reach
 * DetailToolbarViewModel in list order.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailToolbarIds
import com.alberio.features.addetail.viewmodel.DetailToolbarViewModel
import com.alberio.features.addetail.viewmodel.ToolbarOptionViewModel

class DetailToolbarViewModelMapper {

    fun map(adDetail: AdDetail): DetailToolbarViewModel {
        val options = when {
            // Owners get only Share and Stats, so Favorite and Report never appear on their own
            // ads.
            adDetail.isMine -> getSelfAdActions()

            else -> getAdActions(adDetail)
        }

        return DetailToolbarViewModel(options)
    }

    /**
     * Share and Favorite are shown as actions, and Stats and Report are not. The Favorite icon
     * becomes the filled heart when the ad is already a favorite. The icon is fixed when the list
     * is built, so it changes only when map runs again.
     */
    private fun getAdActions(adDetail: AdDetail) = listOf(
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Share.id,
            icon = R.drawable.ic_share_v2,
            title = R.string.menu_share,
            showAsAction = true
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Favorite.id,
            icon = if (adDetail.isFavorite) {
                R.drawable.ic_heart_filled
            } else {
                R.drawable.ic_heart
            },
            title = R.string.menu_favorite,
            showAsAction = true
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Stats.id,
            icon = R.drawable.ic_statistics_v2,
            title = R.string.menu_stats,
            showAsAction = false
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Report.id,
            icon = R.drawable.ic_report_v2,
            title = R.string.menu_report,
            showAsAction = false
        )
    )

    /**
     * Stats sets showAsAction to true here but false for other users' ads.
     */
    private fun getSelfAdActions() = listOf(
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Share.id,
            icon = R.drawable.ic_share_v2,
            title = R.string.menu_share,
            showAsAction = true
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Stats.id,
            icon = R.drawable.ic_statistics_v2,
            title = R.string.menu_stats,
            showAsAction = true
        )
    )
}
