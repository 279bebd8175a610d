/*
 * Shows a full-screen maintenance error built from an issue image, a title, a description and
 * retry labels, and forwards a single click callback to it.
 */
package com.alberio.milanunciosandroid.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.R as UiR
import com.alberio.components.ui.composables.MAFullScreenError
import com.alberio.components.ui.composables.MAFullScreenErrorImageSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.milanunciosandroid.R

@Composable
private fun MaintenanceScreen(onClick: () -> Unit) {
    return MAFullScreenError(UiR.drawable.img_issue_v2, MAFullScreenErrorImageSize.M, string(R.string.maintenance_error_title), string(R.string.maintenance_error_description), null, R.drawable.ic_close_the_circle, string(R.string.label_retry), string(R.string.label_retry), false, onClick)
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun MaintenanceScreenPreview() {
    // The preview wraps the screen in MATheme so it renders with the app theme, and it passes an
    // empty lambda, so taps do nothing there.
    return MATheme { MaintenanceScreen(onClick = {}) }
}
