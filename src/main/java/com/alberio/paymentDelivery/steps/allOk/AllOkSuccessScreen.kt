/*
 * Renders a success landing page with an image, a title, a subtitle and one full-width done
 * button, inside a scaffold whose top bar has no title. The screen keeps no state of its own. Both
 * callbacks pass straight through: the app bar's navigation click calls onBackButtonClicked and
 * the button calls onDoneButtonClicked, so the caller decides where each one leads.
 */
package com.alberio.paymentDelivery.steps.allOk

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R

@Composable
internal fun AllOkSuccessScreen(
    onBackButtonClicked: () -> Unit,
    onDoneButtonClicked: () -> Unit,
) {

    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                onNavigationClick = onBackButtonClicked,
            ) {}
        },
        content = {

            MALanding(
                image = R.drawable.img_rate,
                title = string(R.string.all_ok_success_title),
                text = string(R.string.all_ok_success_subtitle),
                actions = {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.all_ok_success_button),
                        onClick = onDoneButtonClicked,
                    )
                },
            )
        },
    )
}
