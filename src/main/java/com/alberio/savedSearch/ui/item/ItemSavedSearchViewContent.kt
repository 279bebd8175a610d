/*
 * Draws one saved-search list item with Compose: a header row holding a category icon tile, an
 * optional alert dot, the title and an options button, then an optional subtitle, then either push
 * and email switches or a plain white gap, depending on the item's alert status. The class is
 * built with the item data, a Boolean MutableState shared with its caller for the options dialog,
 * and an interactions object that receives switch callbacks; calling the instance emits the UI.
 * Each switch keeps its own remembered state, seeded once from AlertStatus, and each toggle first
 * writes that state and then calls a no-argument callback. The options button only ever sets the
 * shared flag to true; nothing here sets it back to false.
 */
package com.alberio.savedSearch.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MASwitchColors
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.savedSearch.ui.viewModel.AlertStatus
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.searchFilters.R

/**
 * Keeps only the three constructor references and no state of its own; the switch states live in
 * the composition through remember, not in fields.
 */
class ItemSavedSearchViewContent(
    private val search: SavedSearchListItemViewModel.SavedSearch,
    private val showOptionsDialog: MutableState<Boolean>,
    private val interactions: ItemSavedSearchViewInteractions
) {

    /**
     * As an operator, invoke lets a caller emit this item by writing content() inside a composable
     * scope.
     */
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The outer box is 4dp wider than the 56dp icon tile, so the 12dp alert dot
                // aligned TopEnd spans x 48 to 60dp: it overlaps the tile by 8dp and sticks out
                // 4dp past its right edge.
                Box(modifier = Modifier.size(60.dp, 56.dp)) {
                    Box(modifier = Modifier
                        .size(56.dp, 56.dp)
                        .align(alignment = Alignment.TopStart)
                        .clip(RoundedCornerShape(10)).background(colorResource(id = R.color.v3_primaryL3))) {
                        Image(
                            painter = painterResource(id = search.searchInfoViewModel.categoryIcon),
                            contentDescription = "",
                            modifier = Modifier.padding(all = 4.dp)
                        )
                    }

                    // The dot's top padding is applied before clip and size, so the 12dp circle
                    // sits 4dp below the top of the box instead of touching it.
                    if (search.searchInfoViewModel.hasAlerts) {
                        Box(modifier = Modifier
                            .padding(top = 4.dp)
                            .clip(CircleShape)
                            .size(12.dp)
                            .background(MaterialTheme.MAColors.error).align(alignment = Alignment.TopEnd))
                    }
                }

                // weight(1f) gives the title all width left between the icon box and the button,
                // so a long title wraps to two lines and then ellipsizes rather than pushing the
                // button out of the row.
                Text(
                    text = search.searchInfoViewModel.title,
                    modifier = Modifier
                        .padding(all = 16.dp)
                        .weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = bold(TextStyle_L)
                )
                // Tapping only raises the shared flag; any dialog shown from it is driven by
                // whoever reads showOptionsDialog.
                IconButton(
                    onClick = {
                        openOptionsDialog(showOptionsDialog)
                    },
                    content = {
                        Icon(painter = painterResource(id = R.drawable.v3_ic_vertical_dots), contentDescription = "")
                    }
                )
            }

            // Copying the property into a local val lets the null check smart-cast it for the Text
            // below.
            val subTitle = search.searchInfoViewModel.subTitle
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = colorResource(id = R.color.v3_neutralD1),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = regular(TextStyle_M)
                )
            }

            // The local copy allows the smart cast to AlertStatus.Available, which is needed to
            // read emailEnabled and pushEnabled.
            val alertStatus = search.alertStatus
            if (alertStatus is AlertStatus.Available) {
                // remember has no keys, so alertStatus is read only on this call site's first
                // composition; a later change to the item's flags does not reset either switch
                // while it stays composed.
                val emailChecked = remember {
                    mutableStateOf(alertStatus.emailEnabled)
                }
                val pushChecked = remember {
                    mutableStateOf(alertStatus.pushEnabled)
                }
                Divider(
                    modifier = Modifier
                        .padding(all = 16.dp),
                    color = colorResource(id = R.color.v3_neutralL3),
                    thickness = 1.dp
                )
                Text(
                    text = stringResource(id = R.string.label_receive_updates),
                    modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                    color = colorResource(id = R.color.black),
                    style = medium(TextStyle_M)
                )

                // fillMaxWidth fixes the width first, so size(36.dp) can only set the height; the
                // 12dp top padding then leaves 24dp for the label and switch.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .size(36.dp)
                    .padding(top = 12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.saved_search_list_item_push_switch),
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(id = R.color.black),
                        style = regular(TextStyle_M)

                    )
                    // onCheckedChange gets the new value, which is written to pushChecked so the
                    // switch redraws in its new position.
                    Switch(
                        checked = pushChecked.isChecked(),
                        onCheckedChange = {
                            pushChecked.pushSwitchChanged(interactions, it)
                        },
                        modifier = Modifier.padding(end = 16.dp),
                        enabled = true,
                        colors = MASwitchColors
                    )
                }

                // Here padding comes before size, so the 24dp height is for content only and the
                // row takes 16 + 24 + 24 = 64dp in total.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 24.dp)
                        .size(24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.saved_search_list_item_alert_switch),
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(id = R.color.black),
                        style = regular(TextStyle_M)

                    )
                    // The second switch mirrors the push switch but writes emailChecked and calls
                    // the email callback.
                    Switch(
                        checked = emailChecked.isChecked(),
                        onCheckedChange = {
                            emailChecked.emailSwitchChanged(interactions, it)
                        },
                        modifier = Modifier.padding(end = 16.dp),
                        enabled = true,
                        colors = MASwitchColors
                    )
                }
            } else {
                // With no available alerts, a white 16dp divider stands in at the bottom in place
                // of the switch section.
                Divider(
                    modifier = Modifier
                        .size(16.dp),
                    color = Color.White
                )
            }
        }
    }

    /**
     * These helpers are private extensions on MutableState<Boolean>, so only this class can call
     * them.
     */
    companion object {
        private fun MutableState<Boolean>.isChecked(): Boolean = value

        private fun MutableState<Boolean>.setChecked(isChecked: Boolean) {
            value = isChecked
        }

        /**
         * The state is set before the callback, so the switch already shows the new value when
         * interactions is notified; the callback takes no argument, so isChecked reaches only the
         * local state.
         */
        private fun MutableState<Boolean>.emailSwitchChanged(
            interactions: ItemSavedSearchViewInteractions,
            isChecked: Boolean
        ) {
            setChecked(isChecked)
            interactions.onEmailNotificationsCheckChanged()
        }

        /**
         * Same order as the email handler: local state first, then onPushNotificationsCheckChanged
         * with no value passed.
         */
        private fun MutableState<Boolean>.pushSwitchChanged(
            interactions: ItemSavedSearchViewInteractions,
            isChecked: Boolean
        ) {
            setChecked(isChecked)
            interactions.onPushNotificationsCheckChanged()
        }

        /**
         * Writing true again while the flag is already true changes nothing; only code outside
         * this class can clear it.
         */
        private fun openOptionsDialog(showOptionsDialog: MutableState<Boolean>) {
            showOptionsDialog.value = true
        }
    }
}
