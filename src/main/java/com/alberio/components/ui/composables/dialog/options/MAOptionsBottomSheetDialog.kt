/*
 * Shows a bottom sheet in which the user picks one option from a scrolling list and confirms it
 * with an apply button. The public composable holds the chosen option id in local state and passes
 * it down to OptionList, which draws the rows and reports taps back through a callback. The id
 * reaches the caller only when the button is pressed. Tapping a row only changes the local state.
 */
package com.alberio.components.ui.composables.dialog.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.MABottomSheetDialogContent
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M

@Composable
fun MAOptionsBottomSheetDialogContent(
    options: List<DialogOption>,
    title: String?,
    onOptionSelected: (selected: String) -> Unit,
    onDismiss: () -> Unit) {
    // Starts from the first option flagged isSelected, or null if none is flagged. For example,
    // with flags A=false, B=true, C=false the state starts as "B". Because remember has no key,
    // the value survives recompositions even when a new options list is passed in.
    val state = remember { mutableStateOf(options.find { it.isSelected }?.id) }

    MABottomSheetDialogContent(
        topBar = {
            MACloseTopBar(
                title = title,
                onClose = onDismiss
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Taps update only this local state. The list recomposes from state.value, so the
                // highlight moves at once, but the caller is not told yet.
                OptionList(options, state.value, { optionId -> state.value = optionId })
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = "Aplicar",
                    onClick = {
                        state.value?.let {
                            // Runs only when an id is held. With no flagged option and no tap yet,
                            // pressing the button does nothing, and onDismiss is not called
                            // either.
                            onOptionSelected(it)
                        }
                    }
                )
            }
        }
    )
}

/**
 * Renders one row per option, marking the row whose id equals selectedOptionId. Row clicks are
 * forwarded by id and never change the list itself.
 */
@Composable
private fun OptionList(
    options: List<DialogOption>,
    selectedOptionId: String?,
    onOptionSelected: (String) -> Unit
) {
    val scrollState = rememberLazyListState()

    // Scroll to the first selected option, or to the top when none is selected
    LaunchedEffect(Unit) {
        // Reads the incoming isSelected flags, not selectedOptionId. The effect is keyed on Unit,
        // so later taps never scroll the list. In the A, B, C example the index is 1.
        val selectedIndex = options.indexOfFirst { it.isSelected }

        if (selectedIndex >= 0) {
            scrollState.animateScrollToItem(selectedIndex)
            return@LaunchedEffect
        }

        // indexOfFirst returned -1 here, meaning nothing was flagged, so the list goes to item 0.
        scrollState.animateScrollToItem(0)
    }

    LazyColumn(
        state = scrollState,
    ) {
        items(options) { option ->
            val isSelected = option.id == selectedOptionId

            // Each row is at least 48dp tall and the whole row is clickable. Image, text, badge
            // and check are spaced 16dp apart, and the text takes the leftover width through
            // weight(1f).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .clickable(
                        shape = RectangleShape,
                        borderWidth = 0.dp,
                        borderAlignment = BorderAlignment.Inside,
                        onClick = { onOptionSelected(option.id) }
                    )
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val image = option.image
                if (image != null) {
                    val filter = ColorFilter.tint(MaterialTheme.MAColors.onSurface)
                    // Only drawable resources are tinted
                    MAImage(
                        Modifier.size(24.dp),
                        image,
                        null,
                        colorFilter = if (image is Int) filter else null
                    )
                }

                Text(
                    text = option.text,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.MAColors.onSurface,
                    style = if (isSelected) textStyle_M.medium() else textStyle_M.regular()
                )

                // The badge sits between the text and the check icon, so a new option that is also
                // selected shows both badge and check at the right.
                if (option.isNew) {
                    MABadge(
                        Modifier.clip(RoundedCornerShape(10.dp)),
                        string(R.string.label_new),
                        BadgeIntent.MAIN,
                        R.drawable.ic_bullhorn
                    )
                }

                if (isSelected) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.MAColors.main
                    )
                }
            }
        }
    }
}
