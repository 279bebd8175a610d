/*
 * Shows a landing screen with an image, title, subtitle and two full-width buttons, and connects
 * it to a view model supplied by Koin. Every user interaction becomes an
 * AskUpdateProfileLocationAction sent to the view model. The view model's UI events are collected
 * in a coroutine and applied to the hosting Activity.
 */
package com.alberio.askupdateprofile.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.alberio.askupdateprofile.AskUpdateProfileLocationAction
import com.alberio.askupdateprofile.AskUpdateProfileLocationViewModel
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.pta.R
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Keeps no state and only forwards actions through onAction. Back, primary and secondary clicks
 * each map to their own action, so the screen can be rendered with any handler.
 */
@Composable
fun AskUpdateProfileLocationScreen(onAction: (AskUpdateProfileLocationAction) -> Unit) {
    MAScreenTracker {
        onAction(AskUpdateProfileLocationAction.OnScreenViewed)
    }
    BackHandler { onAction(AskUpdateProfileLocationAction.OnCloseClick) }
    MALanding(
        image = R.drawable.img_publish_confirm_update_location_geolocation,
        title = stringResource(id = R.string.publish_confirm_profile_update_title),
        text = stringResource(id = R.string.publish_confirm_profile_update_subtitle),
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.publish_confirm_profile_update_primary_button),
                onClick = { onAction(AskUpdateProfileLocationAction.OnPrimaryButtonClick) }
            )

            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.publish_confirm_profile_update_secondary_button),
                style = MAButtonStyles.flatPrimary,
                onClick = { onAction(AskUpdateProfileLocationAction.OnSecondaryButtonClick) }
            )
        }
    )
}

@Composable
fun AskUpdateProfileLocationScreenSetup() {
    val viewModel: AskUpdateProfileLocationViewModel = koinViewModel()
    val errorDispatcher: ErrorDispatcher = koinInject()

    // The as? cast yields null when the context is not an Activity; UiEventCollector then skips
    // every event instead of throwing.
    val activity = LocalContext.current as? Activity

    // With a Unit key, collection starts once when the composable enters composition and is not
    // restarted on recomposition. It is cancelled when the composable leaves composition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.events.collect(
            UiEventCollector(activity, errorDispatcher)
        )
    })

    // The bound reference passes each action to viewModel.onAction unchanged.
    AskUpdateProfileLocationScreen(
        onAction = viewModel::onAction
    )
}
