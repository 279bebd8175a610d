/*
 * Shows a "step X of Y" caption with the given title above a full-width progress bar whose fill is
 * the fraction of steps reached. The two are spaced 8dp apart.
 */
package com.alberio.wallet.kyc.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MALinearProgressIndicator
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.wallet.R

@Composable
fun StepIndicator(modifier: Modifier = Modifier, currentStep: Int, totalSteps: Int, title: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The step, the total and the title are passed in that order to the format string.
        Text(
            text = string(R.string.kyc_step_indicator, currentStep, totalSteps, title),
            style = textStyle_S
        )
        // Float division gives the fraction, for example step 2 of 4 gives 0.5. A totalSteps of 0
        // yields Infinity, or NaN when currentStep is also 0.
        MALinearProgressIndicator(modifier = Modifier.fillMaxWidth(), progress = currentStep.toFloat() / totalSteps)
    }
}
