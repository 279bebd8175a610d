/*
 * Renders three IDE previews of MABottomSheetDialog with empty callbacks. Each wraps the same
 * padded text body, so the previews differ only in their top bar arguments.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview
private fun bottomSheetPreview() {
    // Passes both a title and an empty onClick to the top bar, the fullest of the three
    // setups.
    MABottomSheetDialog(onDismiss = {}, topBar = {
        MABottomSheetDialogTopBar(title = "This is a bottom sheet dialog", onClick = {})

    }, content = {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
        ) {
            Text("This is the content of the bottom sheet dialog")
        }

    })
}

@Preview()
@Composable
private fun bottomSheetWithTopBarPreview() {
    // Omits onClick, which compiles only because that parameter of MABottomSheetDialogTopBar
    // has a default value.
    MABottomSheetDialog(
        onDismiss = {},
        topBar = {
            MABottomSheetDialogTopBar(title = "This is a bottom sheet dialog")
        },
        content = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            ) {
                Text("This is the content of the bottom sheet dialog")
            }

        })
}

@Preview
@Composable
private fun bottomSheetWithContentPreview() {
    // Leaves out topBar entirely, so this preview shows the dialog with whatever default
    // MABottomSheetDialog supplies for that slot.
    MABottomSheetDialog(
        onDismiss = {},
        content = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            ) {
                Text("This is the content of the bottom sheet dialog")
            }

        },
    )
}
