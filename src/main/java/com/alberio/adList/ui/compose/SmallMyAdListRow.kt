/*
 * Draws a MyAdsAd row of the compose ad list with the same card the list's view rows use
 * (MyAdListRowView over MyAdCardView): each update binds the current row, so row clicks and the
 * highlight, renew and more-options buttons reach the handler with the row's id.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.myAds.ui.itemView.MyAdListRowView

@Composable
internal fun SmallMyAdListRow(
    viewModel: AdListRow.MyAdsAd,
    adListItemActionHandler: AdListItemActionHandler,
) {
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context -> MyAdListRowView(context, adListItemActionHandler) },
        update = { view -> view.bind(viewModel) },
    )
}
