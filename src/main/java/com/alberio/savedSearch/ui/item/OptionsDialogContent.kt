/*
 * Draws the options panel for one saved search, with rows for showing its ads, editing its filters
 * and deleting it. Each row runs its action and closes the panel through onCloseClicked. The
 * delete row closes the panel first and then asks the caller to show a separate delete
 * confirmation dialog. The caller supplies the interactions object and both callbacks, so this
 * composable holds no state of its own.
 */
package com.alberio.savedSearch.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.core.android.extensions.toTextValue
import com.alberio.searchFilters.R

@Composable
internal fun OptionsDialogContent(
    interactions: ItemSavedSearchViewInteractions,
    onCloseClicked: () -> Unit,
    onShowDeleteDialogClicked: () -> Unit
) {
    // Only the top corners are set to 8 dp; the bottom corners keep whatever the theme's large
    // shape defines.
    Column(
        modifier = Modifier
            .clip(MaterialTheme.shapes.large.copy(topStart = CornerSize(8.dp), topEnd = CornerSize(8.dp)))
            .background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A centred 12 by 12 dp block in the palette white colour that sits above the handle bar
        // and pushes it down.
        Divider(
            modifier = Modifier
                .size(12.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.palette_white)
        )
        // A small rounded bar 32 dp wide and 4 dp tall, centred, drawn in the neutral palette
        // colour.
        Divider(
            modifier = Modifier
                .size(32.dp, 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(2.dp)),
            color = colorResource(R.color.v3_neutralL2)
        )
        Column(
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The action runs before the panel closes, so the interaction fires even though
            // closing follows straight after.
            DialogRowButton(
                buttonTitle = R.string.dialog_title_show_ads.toTextValue(),
                iconId = R.drawable.ic_myads,
                onButtonClick = {
                    interactions.onListAds()
                    onCloseClicked()
                }
            )
            DialogRowButton(
                buttonTitle = R.string.dialog_title_edit_filters.toTextValue(),
                iconId = R.drawable.ic_edit,
                onButtonClick = {
                    interactions.onEditFilters()
                    onCloseClicked()
                }
            )
            // Closing comes first here, so the options panel is dismissed before the delete dialog
            // is requested.
            DialogRowButton(
                buttonTitle = R.string.dialog_title_search_delete.toTextValue(),
                iconId = R.drawable.ic_trash,
                onButtonClick = {
                    onCloseClicked()
                    onShowDeleteDialogClicked()
                }
            )
        }
    }
}
