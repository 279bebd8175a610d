/*
 * Renders an informational landing screen and wires it to a Koin-provided view model. The
 * stateless MyLinkInfoScreen draws an image, a top bar, three paragraphs and one button, and
 * reports user taps only as MyLinkInfoAction values or a close callback. MyLinkInfoScreenSetup
 * builds the view model from the navigation data and forwards those actions to it. It then turns
 * the view model's navigation events into navigation through the current context.
 */
package com.alberio.features.addetail.mylink

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MALandingImageSize
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.features.addetail.R
import com.alberio.features.addetail.mylink.MyLinkInfoViewModel.UiEvent
import com.alberio.navigation.mylink.MyLinkInfoNavigationData
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Stateless so it can be previewed or tested with fake callbacks; it never talks to the view model
 * directly.
 */
@Composable
@VisibleForTesting
internal fun MyLinkInfoScreen(
    modifier: Modifier = Modifier,
    onAction: (MyLinkInfoAction) -> Unit,
    onClose: () -> Unit
) {
    // onClose feeds both the landing's close action and the top bar's back button, so both leave
    // the screen the same way.
    MALanding(
        modifier = modifier,
        imageResourceId = R.drawable.img_seller,
        imageSize = MALandingImageSize.L,
        null,
        onCloseActionClicked = onClose,
        topBarContent = {
            MABackTopBar(
                title = string(R.string.mylink_modal_title),
                onBack = onClose
            )
        },
        bodyContent = {
            Column(verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
                // The first paragraph bolds the substring given by the second string resource
                // inside the first.
                Text(
                    text = string(R.string.mylink_modal_paragraph_1).boldText(
                        string(R.string.mylink_modal_paragraph_1_boldText)
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = TextStyle_M.regular()
                )
                Text(
                    text = string(R.string.mylink_modal_paragraph_2),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = TextStyle_M.regular()
                )
                // Only the clickable-text substring inside the terms paragraph gets the main color
                // and a click handler, not the whole paragraph.
                Text(
                    text = string(R.string.mylink_modal_terms_of_usage).withLink(
                        string(R.string.mylink_modal_terms_of_usage_clickableText),
                        SpanStyle(color = MaterialTheme.MAColors.main)
                    ) {
                        // The tap becomes an action for the view model rather than opening
                        // anything here, so the view model decides the destination.
                        onAction(MyLinkInfoAction.OnTermsOfUseClicked)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = TextStyle_M.regular()
                )
            }
        },
        bodyCloseButtonContent = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.my_link_button.toTextValue(),
                icon = R.drawable.ic_package_speed,
                onClick = { onAction(MyLinkInfoAction.OnNavigateToOfficialStoreClicked) }
            )
        }
    )
}

/**
 * Entry point that connects the stateless screen to its view model and to navigation.
 */
@Composable
internal fun MyLinkInfoScreenSetup(data: MyLinkInfoNavigationData) {
    // The navigation data is passed as a Koin parameter, so the view model is created with it.
    val viewModel: MyLinkInfoViewModel = koinViewModel { parametersOf(data) }
    val context = LocalContext.current
    // Handles one-shot navigation events emitted by the view model.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts collecting once and does not restart on recomposition.
        // collectLatest cancels handling of an earlier event if a newer one arrives.
        viewModel.events.collectLatest { uiEvent ->
            when (uiEvent) {
                is UiEvent.NavigateTo -> uiEvent.navigateTo(context.asNavigationAwareComponent())
            }
        }
    }

    // Close is handled locally through the context, bypassing the view model, while every other
    // tap goes to viewModel::onAction.
    MyLinkInfoScreen(onAction = viewModel::onAction, onClose = { context.finishAsActivity() })
}
