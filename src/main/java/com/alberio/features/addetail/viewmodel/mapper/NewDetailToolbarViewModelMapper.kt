/*
 * Builds the ad detail toolbar model and picks its action list by whether the ad is the viewer's
 * own. Own ads get a single share option. Other ads get favorite, share and report, in that order,
 * and the favorite icon follows the ad's isFavorite flag.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailToolbarIds
import com.alberio.features.addetail.viewmodel.DetailToolbarViewModel
import com.alberio.features.addetail.viewmodel.ToolbarOptionViewModel

class NewDetailToolbarViewModelMapper {

    fun map(adDetail: AdDetail) = DetailToolbarViewModel(
            actions = if (adDetail.isMine) getSelfAdActions() else getAdActions(adDetail)
    )

    /**
     * Report is the only option in this list with showAsAction false; favorite and share both set
     * it to true.
     */
    private fun getAdActions(adDetail: AdDetail) = listOf(
            ToolbarOptionViewModel(
                    id = DetailToolbarIds.Favorite.id,
                    icon = if (adDetail.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite,
                    title = R.string.menu_favorite,
                    showAsAction = true
            ),
            ToolbarOptionViewModel(
                    id = DetailToolbarIds.Share.id,
                    icon = R.drawable.ic_share_v2,
                    title = R.string.menu_share,
                    showAsAction = true
            ),
            ToolbarOptionViewModel(
                    id = DetailToolbarIds.Report.id,
                    icon = R.drawable.ic_report_v2,
                    title = R.string.menu_report,
                    showAsAction = false
            )
    )

    /**
     * Shares the Share id with the other list but uses the ic_share_v3 icon instead of
     * ic_share_v2.
     */
    private fun getSelfAdActions() = listOf(
            ToolbarOptionViewModel(
                    id = DetailToolbarIds.Share.id,
                    icon = R.drawable.ic_share_v3,
                    title = R.string.menu_share,
                    showAsAction = true
            )
    )
}
