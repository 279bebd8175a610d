/*
 * Builds bottom-sheet menus for ads. The action and status menus pass fixed item lists to the
 * generic MABottomSheetMenu. That menu shows a BottomSheetDialog only while visible is true and
 * hands the items and selection to MABottomSheetMenuContent, where each row is drawn by
 * MABottomSheetMenuItemContent. The visibility-product sheet uses the same pattern with its own
 * content and row composable, and its descriptions may carry a bold span. Callbacks are wrapped in
 * remember, and closing the sheet is left to the caller, who must set visible to false.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.res.annotatedStringResource
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.maColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_L
import com.alberio.components.ui.theme.getTextStyle_S

@Composable
fun LazyItemScope.MABottomSheetMenuItemContent(
    item: MABottomSheetMenuItem,
    selected: MABottomSheetMenuItem?,
    onItemClick: (MABottomSheetMenuItem) -> Unit
) {
    // The selection is found by equality, so a null selected leaves every row unhighlighted.
    val isSelected = item == selected
    // Items without a description get a compact single-line row, and the rest get a circular icon
    // with a title and a description below it.
    val hideDesc = item.descResId == null

    val itemModifier = Modifier
        .fillMaxWidth()
        .clickable {
            onItemClick(item)
        }
        .background(if (isSelected) MaterialTheme.maColors.neutralContainer else MaterialTheme.maColors.onPrimary)
        .padding(horizontal = 16.dp, vertical = 16.dp)

    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = if (hideDesc) Alignment.CenterVertically else Alignment.Top,
    ) {
        // The compact row centres its children vertically, while the described row aligns them to
        // the top so the title lines up with the label.
        if (hideDesc) {
            // This zero-size Spacer still counts as a child of the spacedBy(14.dp) row, so the
            // icon is pushed 14dp further in than the first child of a described row.
            Spacer(modifier = Modifier)
            Icon(
                painter = painterResource(id = item.iconResId),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSecondary,
            )
            Text(
                text = annotatedStringResource(item.textResId),
                style = if (isSelected) TextStyle_M.medium() else TextStyle_M.regular()
            )
        } else {
            CircularLabel(
                iconResId = item.iconResId,
                iconColor = if (isSelected) MaterialTheme.maColors.tertiary else MaterialTheme.maColors.neutral,
                backgroundColor = MaterialTheme.maColors.neutralContainer
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = annotatedStringResource(item.textResId),
                    color = if (isSelected) MaterialTheme.maColors.tertiary else MaterialTheme.maColors.onSecondary,
                    style = TextStyle_L.medium()
                )
                // The !! cannot fail here because this branch only runs when hideDesc is false,
                // which means descResId is non-null.
                Text(
                    text = annotatedStringResource(item.descResId!!),
                    style = TextStyle_S.regular()
                )
            }
        }
    }
}

@Composable
fun MABottomSheetAdActions(
    onMenuItemSelected: (AdActionsMenuItem) -> Unit,
    onDismiss: (() -> Unit)?,
    visible: Boolean,
    isOwner: Boolean
) {

    // Owners get four actions: Edit, Stats, Share and Delete. Other users only get Stats and
    // Share.
    val items = if (isOwner) {
        listOf(AdActionsMenuItem.Edit, AdActionsMenuItem.Stats, AdActionsMenuItem.Share, AdActionsMenuItem.Delete)
    } else {
        listOf(AdActionsMenuItem.Stats, AdActionsMenuItem.Share)
    }

    // No row is highlighted here because an action menu has no current selection.
    MABottomSheetMenu(
        items = items,
        item = null,
        onMenuItemSelected = onMenuItemSelected as (MABottomSheetMenuItem) -> Unit,
        onDismiss = onDismiss,
        visible = visible
    )
}

@Composable
fun MABottomSheetAdStatus(
    selected: AdStatusMenuItem,
    onMenuItemSelected: (AdStatusMenuItem) -> Unit,
    onDismiss: (() -> Unit)?,
    visible: Boolean
) {

    // The current status is passed as the selection, so its row shows the selected colours and
    // weight.
    MABottomSheetMenu(
        item = selected,
        items = listOf(AdStatusMenuItem.Active, AdStatusMenuItem.Reserved),
        onMenuItemSelected = onMenuItemSelected as (MABottomSheetMenuItem) -> Unit,
        onDismiss = onDismiss,
        visible = visible
    )
}

@Composable
private fun getStyledAutoRenew(auctioned: VisibilityProductItem.Auctioned): AnnotatedString {

    // Null extras become an empty string, which still fills the format argument and gives a
    // zero-length bold span.
    val additional = auctioned.extras.orEmpty()
    val text = stringResource(id = auctioned.descResId, additional)
    // The bold span starts at a fixed index 3 and covers as many characters as the extras string.
    // For example, extras of length 6 bolds indices 3 to 8 (end index 9, exclusive), whatever the
    // surrounding text is.
    return AnnotatedString(
        text = text,
        spanStyles = listOf(
            AnnotatedString.Range(
                SpanStyle(
                    fontWeight = FontWeight.Bold
                ),
                3,
                3 + additional.length
            )
        )
    )
}

/**
 * Only Auctioned items get the bold extras span, and every other item uses its plain description
 * resource.
 */
@Composable
private fun getStyledDesc(item: VisibilityProductItem): AnnotatedString = when (item) {
    is VisibilityProductItem.Auctioned -> getStyledAutoRenew(item)
    else -> annotatedStringResource(id = item.descResId)
}

@Composable
internal fun VisibilityProductMenuItem(
    item: VisibilityProductItem, onItemClick: (VisibilityProductItem) -> Unit
) {
    val desc = getStyledDesc(item)

    // Highlighted and AutoRenew titles use the tertiary colour, and all others use onSecondary.
    val toneTitle = when (item) {
        VisibilityProductItem.Highlighted -> MaterialTheme.getMAColors().tertiary
        VisibilityProductItem.AutoRenew -> MaterialTheme.getMAColors().tertiary
        else -> MaterialTheme.getMAColors().onSecondary
    }
    // Auctioned icons use a fixed colour instead of a theme colour, and items without a listed
    // case fall back to neutral.
    val toneIcon = when (item) {
        VisibilityProductItem.Highlighted -> MaterialTheme.getMAColors().tertiary
        VisibilityProductItem.AutoRenew -> MaterialTheme.getMAColors().tertiary
        is VisibilityProductItem.Auctioned -> Color(0xFF50595E)
        else -> MaterialTheme.getMAColors().neutral
    }

    // The click lambda is remembered per callback and item, so the same instance is reused until
    // either one changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onItemClick, item) { { onItemClick.invoke(item) } })
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        CircularLabel(
            iconResId = item.iconResId,
            iconColor = toneIcon,
            backgroundColor = MaterialTheme.getMAColors().neutralContainer
        )
        Column {
            Text(
                text = stringResource(id = item.titleResId),
                color = toneTitle,
                style = medium(getTextStyle_L())
            )
            Text(
                text = desc,
                style = regular(getTextStyle_S())
            )
        }
    }
}

@Composable
fun MABottomSheetMenu(
    items: List<MABottomSheetMenuItem>,
    item: MABottomSheetMenuItem? = null,
    onMenuItemSelected: (MABottomSheetMenuItem) -> Unit,
    onDismiss: (() -> Unit)? = null,
    visible: Boolean = false
) {

    // Wrapping the callback in remember keyed on onMenuItemSelected keeps one lambda instance
    // across recompositions until the caller passes a new one.
    val onItemClick = remember(onMenuItemSelected) {
        { menuItem: MABottomSheetMenuItem -> onMenuItemSelected(menuItem) }
    }
    // A null onDismiss makes dismissal a no-op, so the sheet stays shown until the caller sets
    // visible to false.
    val onDismissAction = remember(onDismiss) {
        { onDismiss?.invoke() }
    }

    // When visible is false, no dialog is composed at all, and one is created again the next time
    // it turns true.
    if (visible) {
        BottomSheetDialog(
            onDismissRequest = remember(onDismissAction) {
                { onDismissAction() }
            },
            properties = BottomSheetDialogProperties(),
        ) {
            // MABottomSheetMenuContent is called with the items and selection, and its result is
            // then invoked to emit the rows inside the dialog.
            MABottomSheetMenuContent(
                items = items,
                selected = item,
                onItemClick = onItemClick)()
        }
    }
}

@Composable
fun MABottomSheetVisibilityProduct(
    items: List<VisibilityProductItem>,
    onMenuItemSelected: (VisibilityProductItem) -> Unit,
    onDismiss: (() -> Unit)?,
    visible: Boolean
) {

    // This mirrors MABottomSheetMenu, but the callback and content are typed to
    // VisibilityProductItem, so no cast is needed.
    val onItemClick = remember(onMenuItemSelected) {
        { menuItem: VisibilityProductItem -> onMenuItemSelected(menuItem) }
    }
    val onDismissAction = remember(onDismiss) {
        { onDismiss?.invoke() }
    }

    if (visible) {
        BottomSheetDialog(
            onDismissRequest = remember(onDismissAction) {
                { onDismissAction() }
            },
            properties = BottomSheetDialogProperties(),
        ) {
            // The rows come from MABottomSheetVisibilityProductContent, which receives the
            // remembered click lambda.
            MABottomSheetVisibilityProductContent(items, onItemClick = onItemClick)
        }
    }
}
