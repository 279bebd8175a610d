/*
 * Composables that render the spotlight bottom sheet with fixed text and no-op callbacks, plus an
 * empty variant that draws nothing.
 */
package com.alberio.components.ui.spotlight

import androidx.compose.runtime.Composable

@Composable
fun emptyContent() {
    // No-op
}

@Composable
fun oneStepSheetContent() {
    SpotlightBottomSheet(
        title = "Title",
        description = "This is a description of the spotlight step.",
        currentStep = 0,
        totalSteps = 1,
        onAccept = {},
        onClose = {}
    )
}

/**
 * Differs from the one-step variant only in totalSteps = 2, so currentStep 0 is the first of two.
 */
@Composable
fun twoStepSheetContent() {
    SpotlightBottomSheet(
        title = "Title",
        description = "This is a description of the spotlight step.",
        currentStep = 0,
        totalSteps = 2,
        onAccept = {},
        onClose = {})
}
