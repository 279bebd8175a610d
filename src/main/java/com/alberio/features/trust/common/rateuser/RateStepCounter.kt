/*
 * Draws a horizontal row of numbered circular step markers, filling every step up to the current
 * one and letting the user tap earlier steps to go back. The caller owns the current step index:
 * tapped indices come out through onStepClick, and the highlight only moves once the caller passes
 * a new currentStep back in.
 */
package com.alberio.features.trust.common.rateuser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.textStyle_M

/**
 * Steps are zero-based, so currentStep is an index while the labels show step + 1; a totalSteps of
 * zero or less draws an empty row.
 */
@Composable
fun RateStepCounter(
    modifier: Modifier = Modifier,
    totalSteps: Int,
    currentStep: Int,
    onStepClick: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(totalSteps) { step ->
            val isPassed = step <= currentStep
            Box(
                modifier = Modifier
                    .background(
                        color = if (isPassed) MaterialTheme.MAColors.main else MaterialTheme.MAColors.neutralContainer,
                        shape = CircleShape
                    )
                    .size(24.dp)
                    // Only steps before the current one can be navigated back to
                    .clickable(
                        enabled = step < currentStep,
                        onClick = { onStepClick(step) }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The text colour uses the same isPassed test as the background, so the number
                // stays readable on either fill.
                Text(
                    text = (step + 1).toString(),
                    color = if (isPassed) MaterialTheme.MAColors.onMain else MaterialTheme.MAColors.onNeutralContainer,
                    style = textStyle_M,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
