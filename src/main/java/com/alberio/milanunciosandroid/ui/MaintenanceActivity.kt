/*
 * Shows a full-screen maintenance error built from an issue image, a title, a description and
 * retry labels, and forwards a single click callback to it.
 */
package com.alberio.milanunciosandroid.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.R as UiR
import com.alberio.components.ui.composables.MAFullScreenError
import com.alberio.components.ui.composables.MAFullScreenErrorImageSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.splash.ui.SplashActivity
import com.alberio.milanunciosandroid.R

@Composable
private fun MaintenanceScreen(onClick: () -> Unit) {
    return MAFullScreenError(UiR.drawable.img_issue_v2, MAFullScreenErrorImageSize.M, string(R.string.maintenance_error_title), string(R.string.maintenance_error_description), buttonIcon = R.drawable.ic_close_the_circle, buttonText = string(R.string.label_retry), buttonContentDescription = string(R.string.label_retry), enabled = true, onClick = onClick)
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun MaintenanceScreenPreview() {
    // The preview wraps the screen in MATheme so it renders with the app theme, and it passes an
    // empty lambda, so taps do nothing there.
    return MATheme { MaintenanceScreen(onClick = {}) }
}

/**
 * The screen that the navigator opens while the backend is under maintenance. Retrying starts the
 * app again from its launcher screen, which asks the backend anew.
 */
class MaintenanceActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MATheme { MaintenanceScreen(onClick = ::retry) } }
    }

    private fun retry() {
        startActivity(
            Intent(this, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
