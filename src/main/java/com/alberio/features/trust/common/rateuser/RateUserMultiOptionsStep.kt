/*
 * Renders one multi-choice review step: a question, a hint, a wrapping row of toggle chips and a
 * next button. The chosen chip ids live in a local state list that is seeded from the step's
 * earlier answer. Tapping a chip adds or removes its id, and the button hands the current list to
 * onMultiSelectOptions.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.trust.common.R

@Composable
fun RateUserMultiOptionsStep(
    step: ReviewStep.MultiOptionsStep,
    interactions: RateUserInteractions = EmptyRateUserInteractions,
) {
    val question = step.question
    // The state list has no key, so it is built from the stored answer only on first composition.
    // Because it is a snapshot list, reading it in contains makes the chips recompose when it
    // changes.
    val selectedIds = remember { (step.answer?.selectedOptionsIds ?: emptyList()).toMutableStateList() }

    // SpaceBetween keeps the question block at the top and pushes the button to the bottom.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = question.questionText.orEmpty(),
                style = textStyle_M.medium(),
            )

            Text(
                text = question.hintText.orEmpty(),
                modifier = Modifier.padding(top = 8.dp),
                style = textStyle_M,
            )

            FlowRow(
                modifier = Modifier.padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Selection is matched by id, so two chips sharing an id would toggle together.
                question.chips.forEach { chip ->
                    MAChip(
                        label = chip.label,
                        selected = selectedIds.contains(chip.id),
                        // Toggles the chip's id in the selection
                        onClick = remember(chip) {
                            {
                                // For example, with [a] selected, tapping b gives [a, b], and
                                // tapping a then gives [b]. The list keeps the order of the taps.
                                if (selectedIds.contains(chip.id)) {
                                    selectedIds.remove(chip.id)
                                } else {
                                    selectedIds.add(chip.id)
                                }
                            }
                        },
                    )
                }
            }
        }

        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.rating_next_button_label),
            onClick = { interactions.onMultiSelectOptions(selectedIds) },
        )
    }
}
