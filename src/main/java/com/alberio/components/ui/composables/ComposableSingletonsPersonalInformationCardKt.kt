/*
 * Supplies shared composable lambdas that draw a delete icon, an edit icon and a sample full-width
 * personal information card. Icon descriptions come from string resources through string, and the
 * card gets two no-op callbacks, so interacting with it does nothing.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.R

// Composable lambda singletons used by the personal information card.
internal object ComposableSingletonsPersonalInformationCardKt {

    val deleteIcon: @Composable () -> Unit = { previewDeleteIcon() }

    val editIcon: @Composable () -> Unit = { previewEditIcon() }

    val sampleInformationCard: @Composable () -> Unit = { previewInformationCard() }
}

@Composable
private fun previewDeleteIcon() {
    Icon(painterResource(R.drawable.ic_trash), string(R.string.label_delete))
}

@Composable
private fun previewEditIcon() {
    Icon(painterResource(R.drawable.ic_edit), string(R.string.accessibility_edit))
}

/**
 * Both callbacks have empty bodies, and each fills a separate callback slot of the card.
 */
private fun noOpFirstCallback() {
}

private fun noOpSecondCallback() {
}

@Composable
private fun previewInformationCard() {
    // Uses the info icon with fixed title and description text.
    PersonalInformationCard(Modifier.fillMaxWidth(), R.drawable.ic_info, "title", "description", ::noOpFirstCallback, ::noOpSecondCallback)
}
