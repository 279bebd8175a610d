/*
 * Keeps composable lambdas as single stored objects, so callers reuse one instance instead of
 * building a new lambda on each composition. The two preview bodies render
 * ShareAdAfterInteractionContent with an expanded sheet, a default ShareAdState and no-op
 * callbacks. They differ only in the Interaction they pass.
 */
package com.alberio.features.sharead.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.sharead.R
import com.alberio.features.sharead.entities.ShareAdState

/**
 * Opt-in is required because rememberModalBottomSheetState and ModalBottomSheetValue are
 * experimental Compose Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
internal object ComposableSingletons {

    /**
     * Starting expanded shows the whole sheet without any animation or gesture.
     */
    private val favouritesPreviewContent: @Composable () -> Unit = {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)

        ShareAdAfterInteractionContent(
            Modifier,
            sheetState,
            ShareAdState(),
            {},
            {},
            {},
            Interaction.FAVOURITES
        )
    }

    private val screenCapturePreviewContent: @Composable () -> Unit = {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)

        ShareAdAfterInteractionContent(
            Modifier,
            sheetState,
            ShareAdState(),
            {},
            {},
            {},
            Interaction.SCREEN_CAPTURE
        )
    }

    /**
     * Empty slots draw nothing.
     */
    internal val secondEmptyContent: @Composable () -> Unit = {}

    internal val firstEmptyContent: @Composable () -> Unit = {}

    /**
     * Shows the favourites checkbox label in the regular weight of the M text style.
     */
    internal val favouriteCheckboxText: @Composable () -> Unit = {
        Text(
            text = string(R.string.share_ad_after_fav_checkbox_text),
            style = regular(textStyle_M)
        )
    }
}
