/*
 * Shows the report-abuse section: a heading text above a full-width outlined button in the error
 * style, which passes taps to the caller's callback. It holds no state, and the screen supplies
 * what reporting does.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.addetail.R

@Composable
fun DetailReportAbuseCard(
    onReportAbuseClick: () -> Unit,
) {
    // The sides and top are padded 16dp but the bottom is padded 32dp, which leaves extra room
    // below the button.
    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 32.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The semantics heading marks this title as a heading, so accessibility services can jump
        // straight to this section.
        Text(
            text = string(R.string.detail_report_abuse_title),
            modifier = Modifier.fillMaxWidth().semantics { heading() },
            style = textStyle_M.medium(),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The label comes from a resource id converted with toTextValue, while the icon is passed
        // as a raw drawable id. The click lambda only forwards to onReportAbuseClick.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.detail_report_abuse_button_label.toTextValue(),
            icon = R.drawable.ic_flag,
            style = MAButtonStyles.outlineError,
            onClick = { onReportAbuseClick() },
        )
    }
}
