/*
 * Shows a share-the-ad bottom sheet in its own activity, launched through getIntent with an Origin
 * extra. The sheet starts expanded inside MATheme, and once it is no longer visible the activity
 * finishes. A completed share sets RESULT_OK before finishing, while a dismissal finishes without
 * setting a result.
 */
package com.alberio.features.sharead

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.features.sharead.ui.Interaction
import com.alberio.features.sharead.ui.ShareAdAfterInteractionScreen

class ShareAdAfterInteractionActivity : AppCompatActivity() {

    /**
     * Read through a delegate from the launching intent's extra under ORIGIN_KEY, which getIntent
     * writes.
     */
    private val origin: Origin by serializableExtra(ORIGIN_KEY, Origin::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            onCreateContent(this)
        }
    }

    @Composable
    private fun onCreateContent(activity: ShareAdAfterInteractionActivity) {
        MATheme {
            onCreateBottomSheetContent(activity)
        }
    }

    @Composable
    private fun onCreateBottomSheetContent(activity: ShareAdAfterInteractionActivity) {
        val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)

        // A hidden sheet leaves nothing on screen, so finish runs in a SideEffect after
        // composition rather than during it.
        if (!modalBottomSheetState.isVisible) {
            SideEffect {
                activity.finish()
            }
        } else {
            ShareAdAfterInteractionScreen(
                sheetState = modalBottomSheetState,
                onShare = activity::setActivityResult,
                onDismiss = activity::finish,
                interaction = activity.toInteraction(activity.origin),
            )
        }
    }

    /**
     * Only the share-completed path reports RESULT_OK; onDismiss calls finish directly and leaves
     * the default RESULT_CANCELED.
     */
    private fun setActivityResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun toInteraction(origin: Origin): Interaction {
        return when (origin) {
            Origin.FAVOURITES -> Interaction.FAVOURITES
            Origin.SCREEN_CAPTURE -> Interaction.SCREEN_CAPTURE
        }
    }

    companion object {
        private const val ORIGIN_KEY = "ORIGIN_KEY"

        fun getIntent(context: Context, origin: Origin): Intent =
            Intent(context, ShareAdAfterInteractionActivity::class.java).apply {
                putExtra(ORIGIN_KEY, origin)
            }
    }

    enum class Origin {
        FAVOURITES,
        SCREEN_CAPTURE,
    }
}
