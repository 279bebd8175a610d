/*
 * Shows the report-abuse section as a full-width column with a medium-weight title, a 10dp gap and
 * a full-width outlined error-style button with a flag icon. It keeps no state, and a tap on the
 * button is passed to onReportAbuseClick for the caller to handle.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.addetail.R

@Composable
fun NewDetailReportAbuseCard(onReportAbuseClick: () -> Unit) {

  // The bottom padding is 32dp, against 16dp on the other sides, which leaves extra space below
  // the button.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
        bottom = 32.dp
      ),
    verticalArrangement = Arrangement.Top
  ) {
    Text(
      text = string(R.string.new_detail_report_abuse_title),
      modifier = Modifier
        .fillMaxWidth(),
      style = medium(TextStyle_M)
    )

    Spacer(
      modifier = Modifier.height(10.dp)
    )

    MAButton(
      value = R.string.new_detail_report_abuse_button_label.toTextValue(),
      style = MAButtonStyles.outlineError,
      icon = R.drawable.ic_flag,
      onClick = { onReportAbuseClick() },
      modifier = Modifier
        .fillMaxWidth()
    )
  }
}
