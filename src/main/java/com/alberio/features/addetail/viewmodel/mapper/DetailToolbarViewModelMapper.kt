package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailToolbarIds
import com.alberio.features.addetail.viewmodel.DetailToolbarViewModel
import com.alberio.features.addetail.viewmodel.ToolbarOptionViewModel

class DetailToolbarViewModelMapper {

    /**
     * The owner's view drops favorite and report and shows only share and stats.
     */
    fun map(adDetail: AdDetail): DetailToolbarViewModel {
        val options = when {
            adDetail.isMine -> getSelfAdActions()

            else -> getAdActions(adDetail)
        }

        return DetailToolbarViewModel(options)
    }

    private fun getAdActions(adDetail: AdDetail) = listOf(
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Share.id,
            iconId = R.drawable.ic_share_v2,
            nameId = R.string.menu_share,
            areIconAndLabelTheSame = true
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Favorite.id,
            iconId = if (adDetail.isFavorite) {
                R.drawable.ic_heart_filled
            } else {
                R.drawable.ic_heart
            },
            nameId = R.string.menu_favorite,
            areIconAndLabelTheSame = true
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Stats.id,
            iconId = R.drawable.ic_statistics_v2,
            nameId = R.string.menu_stats,
            areIconAndLabelTheSame = false
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Report.id,
            iconId = R.drawable.ic_report_v2,
            nameId = R.string.menu_report,
            areIconAndLabelTheSame = false
        )
    )

    /**
     * Stats sets areIconAndLabelTheSame to true here but false for other users' ads.
     */
    private fun getSelfAdActions() = listOf(
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Share.id,
            iconId = R.drawable.ic_share_v2,
            nameId = R.string.menu_share,
            areIconAndLabelTheSame = true
        ),
        ToolbarOptionViewModel(
            id = DetailToolbarIds.Stats.id,
            iconId = R.drawable.ic_statistics_v2,
            nameId = R.string.menu_stats,
            areIconAndLabelTheSame = true
        )
    )
}
