/*
 * The saved-search row as SavedSearchItemView shows it: a card with ItemSavedSearchViewContent that
 * opens the search on a tap, the options sheet (OptionsDialogContent) that the row's menu button
 * opens, and the delete sheet (DeleteDialogContent) that the options sheet opens. DialogRowButton
 * is the options sheet's row: an icon and a title that run the row's action on a tap.
 */
package com.alberio.savedSearch.ui.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.TextValue
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.searchFilters.R

@Composable
fun ItemSavedSearchView(
    state: SavedSearchListItemViewModel.SavedSearch,
    interactions: ItemSavedSearchViewInteractions,
) {
    val showOptionsDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { interactions.onClicked() },
        border = BorderStroke(1.dp, color = colorResource(id = R.color.v3_neutralL3)),
        shape = RoundedCornerShape(8.dp)
    ) {
        ItemSavedSearchViewContent(state, showOptionsDialog, interactions)()
    }
    if (showOptionsDialog.value) {
        BottomSheetDialog(onDismissRequest = { showOptionsDialog.value = false }) {
            OptionsDialogContent(
                interactions = interactions,
                onCloseClicked = { showOptionsDialog.value = false },
                onShowDeleteDialogClicked = { showDeleteDialog.value = true }
            )
        }
    }
    if (showDeleteDialog.value) {
        BottomSheetDialog(onDismissRequest = { showDeleteDialog.value = false }) {
            DeleteDialogContent(interactions = interactions, onCloseClicked = { showDeleteDialog.value = false })()
        }
    }
}

@Composable
internal fun DialogRowButton(
    buttonTitle: TextValue,
    @DrawableRes iconId: Int,
    onButtonClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onButtonClick() }
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Icon(painter = painterResource(id = iconId), contentDescription = null)
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = buttonTitle.string(),
            color = colorResource(R.color.black),
            style = TextStyle_M.regular()
        )
    }
}
