/*
 * Builds the full-screen gallery for an ad's images. The gallery screen opens on
 * state.initialIndex, and its content slot adds a share button and a page counter that reads the
 * pager state the gallery hands back. When the state carries a contact view model, contact buttons
 * are layered at the bottom over the gallery.
 */
package com.alberio.features.addetail.fullScreenGallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.alberio.features.addetail.AdImageGalleryUiState
import com.alberio.features.addetail.ui.ContactButtonsEventHandler
import com.alberio.features.addetail.ui.DetailContactButtons
import com.oblera.spain.prado.compose.PradoGalleryScreen

@Composable
fun FullScreenGalleryComposable(
    state: AdImageGalleryUiState,
    onBackPressed: (Int) -> Unit,
    onShare: () -> Unit,
    contactButtonsEventHandler: ContactButtonsEventHandler
) {
    // Box children stack in order, so the contact buttons added after the gallery draw on top of
    // it, pinned to the bottom center.
    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        // Back presses are forwarded unchanged, with the Int the gallery supplies. The content
        // lambda receives the gallery's own pager state, which keeps the counter in step with
        // swipes.
        PradoGalleryScreen(
            images = state.images,
            initialIndex = state.initialIndex,
            onBackPressed = onBackPressed,
            content = { pagerState ->
                Row {
                    Box {
                        // Size is applied before padding, so the touch target stays 64 dp while
                        // the icon gets the 34 dp left after 15 dp on each side.
                        IconButton(
                            onClick = onShare,
                            modifier = Modifier
                                .size(64.dp)
                                .align(Alignment.CenterEnd)
                                .zIndex(1f)
                                .padding(15.dp)
                        ) {
                            Icon(
                                painter = painterResource(id = com.oblera.spain.prado.R.drawable.pradocore_vector_share),
                                contentDescription = stringResource(
                                    id = com.alberio.R.string.navigation_share
                                ),
                                tint = MaterialTheme.colors.onBackground
                            )
                        }
                    }

                    // The total comes from the image list rather than the pager, so it matches the
                    // list handed to the gallery.
                    PageIndicator(
                        state = pagerState,
                        pageCount = state.images.size
                    )
                }
            }
        )

        // With a null contact view model, no contact buttons are shown.
        state.detailContactViewModel?.let { viewModel ->
            DetailContactButtons(viewModel, contactButtonsEventHandler, false)
        }
    }
}
