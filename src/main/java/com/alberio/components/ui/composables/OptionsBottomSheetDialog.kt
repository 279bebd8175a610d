/*
 * Shows a list of options in a modal bottom sheet drawn over the caller's content, with a header,
 * a search field and one row per option. The search text narrows the list by a case-insensitive
 * substring match. The search text and the scroll position are remembered state owned by this
 * composable, and the sheet state comes from the caller or from a default that starts hidden and
 * skips the half-expanded stop. Choosing a row reports the option id, hides the sheet and then
 * calls onDismiss, all in one coroutine so that order holds; the header button runs the same steps
 * without reporting an id.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.TextValue

import kotlinx.coroutines.launch

/**
 * The default selectedPosition of -1 never falls within options.indices, so by default no scroll
 * happens. With five options, only 0 to 4 cause a scroll.
 */
@Composable
fun OptionsBottomSheetDialog(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    ),
    options: List<DialogOptionV3>,
    value: TextValue? = null,
    selectedPosition: Int = -1,
    onOptionSelected: (optionId: String) -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The effect below resets this state every time the sheet becomes hidden, so a new opening
    // starts with an empty search.
    val searchText = remember { mutableStateOf(TextFieldValue("")) }

    // A blank query, either empty or only spaces, keeps every option. A query such as "mad" keeps
    // an option whose text contains "Mad" or "MAD". The list is recomputed on every recomposition,
    // so each keystroke updates it.
    val filtered = if (searchText.value.text.isBlank()) options
    else options.filter { string(it.text).contains(searchText.value.text, ignoreCase = true) }

    // The effect is keyed on visibility and selectedPosition, so it runs again each time the sheet
    // opens or the selection changes. scrollToItem jumps to the row without animating.
    LaunchedEffect(sheetState.isVisible, selectedPosition) {
        if (sheetState.isVisible && selectedPosition in options.indices) {
            listState.scrollToItem(index = selectedPosition)
        }
    }

    // Clear the search once the sheet is hidden
    LaunchedEffect(sheetState.isVisible) {
        // This also runs on first composition while the sheet starts hidden, which simply sets the
        // search to empty again.
        if (!sheetState.isVisible) {
            searchText.value = TextFieldValue("")
        }
    }

    // The sheet is drawn on top of content, which stays composed underneath whether the sheet is
    // shown or hidden.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        modifier = modifier,
        sheetBackgroundColor = MaterialTheme.MAColors.surface,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is 56dp tall. The button is pinned to the start, and the title gets
                // 56dp of side padding so that it stays centred without overlapping the 24dp
                // button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    IconButton(
                        onClick = {
                            scope.launch {
                                // hide() suspends until the hide animation finishes, so onDismiss
                                // is called only once the sheet has gone.
                                sheetState.hide()
                                onDismiss()
                            }
                        },
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(24.dp),
                    ) {

                    }

                    value?.let {
                        Text(
                            text = string(it),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 56.dp),
                            style = textStyle_L.medium(),
                            color = MaterialTheme.MAColors.onSurface,
                        )
                    }
                }

                // With no value, the placeholder is just the prefix followed by a trailing space.
                val placeholder = "Buscar ${value?.let { string(it) }.orEmpty()}"

                // onSearch does nothing here, because filtering already happens on every text
                // change.
                com.alberio.components.ui.composables.SearchTextField(
                    value = searchText.value,
                    onValueChanged = { searchText.value = TextFieldValue(it) },
                    placeholder = placeholder,
                    onSearch = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )

                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The index is unused. Rows follow their position in filtered, so the list
                    // changes as the query changes.
                    itemsIndexed(filtered) { _, option ->
                        OptionListRowV3(
                            option = option,
                            onRowClicked = {
                                scope.launch {
                                    // The selection is reported before the hide animation starts,
                                    // so the caller gets the id first and the dismissal
                                    // afterwards.
                                    onOptionSelected(option.id)
                                    sheetState.hide()
                                    onDismiss()
                                }
                            },
                        )
                    }
                }
            }
        },
        content = content,
    )
}

/**
 * Highlighting comes only from option.isSelected: a selected row gets the variant background and
 * bold text.
 */
@Composable
private fun OptionListRowV3(
    option: DialogOptionV3,
    onRowClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (option.isSelected) MaterialTheme.MAColors.backgroundVariant
                else MaterialTheme.MAColors.background,
            )
            .clickable(onClick = onRowClicked)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false lets long text shrink so it shares the width with the badge,
        // without stretching short text.
        Text(
            text = string(option.text),
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.MAColors.onSurface,
            style = textStyle_M.copy(fontWeight = if (option.isSelected) FontWeight.Bold else FontWeight.Normal),
        )
        // The badge and its 16dp gap appear only for options marked as new.
        if (option.isNew) {
            Spacer(modifier = Modifier.width(16.dp))
            MABadge(
                text = string(R.string.label_new),
                intent = BadgeIntent.MAIN,
                icon = R.drawable.ic_bullhorn,
            )
        }
        // The trailing weighted spacer takes the leftover width, which keeps the text and the
        // badge packed against the start.
        Spacer(modifier = Modifier.weight(1f))
    }
}
