/*
 * Renders one saved-search entry as a bordered card, with a bottom-sheet options menu and a
 * bottom-sheet delete confirmation that are both driven by two remembered flags in
 * ItemSavedSearchView. Tapping the card body calls interactions.onClicked, and the overflow icon
 * sets the options flag. OptionsDialog and DeleteDialog build their action rows from
 * DialogRowButton. Each action row first runs its close callback, which clears its own flag, and
 * then runs the action, so a sheet is gone before its action runs. The delete choice in the
 * options sheet hands off to the delete sheet, which alone calls onUnSubscribeClicked.
 */
package com.alberio.savedSearch.ui.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.composables.Badge
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.TextValue
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.searchFilters.R

/**
 * One tappable action row for the sheets below, where the whole row is the click target. Every
 * part is optional: a null icon or title just leaves that slot out, so the row can be text only.
 */
@Composable
internal fun DialogRowButton(
    title: TextValue? = null,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit = {},
    shownNovelty: Boolean = false
) {
    // fillMaxWidth comes first, so the later size(56.dp) can only settle the height, and the row
    // stays full width and 56dp tall.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .size(56.dp)
            .clickable { onClick() }
    ) {
        // The icon has no content description, so accessibility services read only the title text.
        icon?.let { iconId ->
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier.padding(start = 24.dp),
            )
        }

        // The let runs only for a non-null title, which makes title.string() inside it non-null.
        title?.let {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = title.string(),
                color = colorResource(R.color.black),
                style = TextStyle_M.regular()
            )
        }

        // The badge is only added when shownNovelty is true, after an 8dp gap. None of the calls
        // in this file pass true, so they never show it.
        if (shownNovelty) {
            Spacer(modifier = Modifier.size(8.dp))
            Badge(
                text = stringResource(R.string.dialog_novelty).uppercase(),
                backgroundColor = MaterialTheme.MAColors.primary,
                contentColor = MaterialTheme.MAColors.onPrimary,
            )
        }
    }
}

/**
 * Bottom sheet listing the actions for one saved search. It owns no state: visibility is
 * controlled by the caller through onCloseClicked.
 */
@Composable
fun OptionsDialog(
    onCloseClicked: () -> Unit,
    interactions: ItemSavedSearchViewInteractions,
    onShowDeleteDialogClicked: () -> Unit
) {
    // A swipe or outside tap reaches onDismissRequest and runs the same close callback as the X
    // button. The navigation bar colour is set to the theme surface colour.
    BottomSheetDialog(
        onDismissRequest = { onCloseClicked() },
        properties = BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(
                color = MaterialTheme.MAColors.surface,
            )
        ),
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // The header's close button is passed onCloseClicked directly, so it only hides
                // the sheet and triggers no action.
                IconButton(
                    onClick = onCloseClicked
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "close",
                    )
                }

                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = R.string.label_options_dialog).uppercase(),
                    color = colorResource(R.color.black),
                    style = TextStyle_M.bold()
                )
            }
            // Delete does not call interactions itself. It closes this sheet and asks the caller
            // to open the confirmation sheet. In ItemSavedSearchView that clears showOptionsDialog
            // and sets showDeleteDialog in the same click.
            DialogRowButton(title = TextValue.Resource(R.string.label_delete), icon = R.drawable.ic_delete_24dp, onClick = {
                onCloseClicked.invoke()
                onShowDeleteDialogClicked.invoke()
            }, shownNovelty = false)
            // Each remaining row closes the sheet before it calls its interaction, so an
            // interaction that opens a new screen starts with the sheet already dismissed.
            DialogRowButton(title = TextValue.Resource(R.string.label_update), icon = R.drawable.ic_refresh_2_24dp, onClick = {
                onCloseClicked.invoke()
                interactions.onUpdateManually()
            }, shownNovelty = false)
            DialogRowButton(title = TextValue.Resource(R.string.label_edit), icon = R.drawable.ic_edit_24dp, onClick = {
                onCloseClicked.invoke()
                interactions.onClicked()
            }, shownNovelty = false)
            DialogRowButton(title = TextValue.Resource(R.string.label_time_interval), icon = R.drawable.ic_bell_24dp, onClick = {
                onCloseClicked.invoke()
                interactions.onTimeIntervalClicked()
            }, shownNovelty = false)
        }
    }
}

/**
 * Confirmation sheet that has the same header layout as OptionsDialog and is the only path in this
 * file to onUnSubscribeClicked.
 */
@Composable
fun DeleteDialog(
    onCloseClicked: () -> Unit,
    interactions: ItemSavedSearchViewInteractions
) {
    // Dismissing by swipe or outside tap runs the same path as Cancel, so the subscription is
    // kept.
    BottomSheetDialog(
        onDismissRequest = { onCloseClicked() },
        properties = BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(
                color = MaterialTheme.MAColors.surface,
            )
        ),
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                IconButton(
                    onClick = onCloseClicked
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "close",
                    )
                }

                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = R.string.label_delete_dialog).uppercase(),
                    color = colorResource(R.color.black),
                    style = TextStyle_M.bold()
                )
            }
            // Both rows have a null icon, so only their titles show. Cancel is passed
            // onCloseClicked as is.
            DialogRowButton(title = TextValue.Resource(R.string.label_cancel), icon = null, onClick = onCloseClicked, shownNovelty = false)
            // Confirming hides the sheet first and then calls onUnSubscribeClicked exactly once
            // for this tap.
            DialogRowButton(title = TextValue.Resource(R.string.label_delete), icon = null, onClick = {
                onCloseClicked.invoke()
                interactions.onUnSubscribeClicked()
            }, shownNovelty = false)
        }
    }
}

/**
 * Card for one saved search plus its two sheets. The two flags below are remembered at this call
 * site, so each card in a list tracks its own sheets, and each flag goes back to false when the
 * card leaves composition.
 */
@Composable
fun ItemSavedSearchView(
    viewModel: SavedSearchListItemViewModel.SavedSearch,
    interactions: ItemSavedSearchViewInteractions,
) {
    var showOptionsDialog by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // A tap anywhere on the card outside the overflow button calls onClicked, the same interaction
    // as the Edit row in the options sheet.
    Card(
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(2.dp, color = colorResource(id = R.color.v3_neutralL3)),
        shape = RoundedCornerShape(8),
        onClick = {
            interactions.onClicked()
        }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row {
                // weight(1f) lets the text column take all the space the overflow icon leaves, so
                // long titles wrap instead of pushing the icon off the card.
                Column(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)) {
                    Spacer(modifier = Modifier.size(14.dp))
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = viewModel.titleText,
                            style = TextStyle_M.bold(),
                            color = colorResource(id = R.color.black),
                        )
                    }
                    Spacer(modifier = Modifier.size(12.dp))
                    // When items is above zero, the count is shown followed by the text from
                    // itemsToString. When it is zero or less, the text from itemsText is shown
                    // instead.
                    if (viewModel.items > 0) {
                        Text(
                            text = "${viewModel.items} ${viewModel.items.itemsToString()}",
                            style = TextStyle_M.medium(),
                            color = colorResource(id = R.color.neutral_base),
                        )
                    } else {
                        Text(
                            text = viewModel.itemsText,
                            style = TextStyle_M.medium(),
                            color = colorResource(id = R.color.neutral_base),
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                }
                // This only flips the flag. The sheet is composed further down, outside the Card,
                // on the next recomposition.
                IconButton(onClick = { showOptionsDialog = true }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more_default_tan_24dp),
                        contentDescription = "options",
                        tint = colorResource(id = R.color.black),
                    )
                }
            }
            // The description row's text has 16dp horizontal padding, and the Spacer after it adds
            // 16dp more at the end.
            Row {
                Text(
                    text = viewModel.descriptionText,
                    style = TextStyle_M.regular(),
                    color = colorResource(id = R.color.black),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.size(16.dp))
            }
        }
    }

    // The sheets are composed only while their flags are true. Removing them from composition is
    // what hides them, because every close path just resets the flag.
    if (showOptionsDialog) {
        OptionsDialog(
            onCloseClicked = { showOptionsDialog = false },
            interactions = interactions,
            onShowDeleteDialogClicked = {
                showDeleteDialog = true
            }
        )
    }

    // This flag can be true while showOptionsDialog is false, because the options sheet's delete
    // row sets this one and clears the other.
    if (showDeleteDialog) {
        DeleteDialog(
            onCloseClicked = { showDeleteDialog = false },
            interactions = interactions,
        )
    }
}
