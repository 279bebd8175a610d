/*
 * Shows the share-ad-after-favourite bottom sheet inside an activity themed with MATheme. The
 * sheet starts expanded. Once it stops being visible, the activity finishes. The screen's dismiss
 * callback returns RESULT_OK before finishing, while its finish callback closes the activity
 * without setting a result.
 */
package com.alberio.features.sharead

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.SideEffect
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.sharead.ui.ShareAdAfterFavScreen

class ShareAdAfterFavActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the activity reads no input from its
         * caller.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ShareAdAfterFavActivity::class.java)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // Starting Expanded makes the sheet visible on first composition, so the screen
                // shows at once; a later hide recomposes into the finishing branch.
                val bottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Expanded
                )

                if (!bottomSheetState.isVisible) {
                    // SideEffect runs finish() only after the composition is applied, keeping the
                    // activity call out of the composable body.
                    SideEffect {
                        finish()
                    }
                } else {
                    ShareAdAfterFavScreen(
                        state = bottomSheetState,
                        onDismiss = ::setActivityResult,
                        onFinish = ::finish
                    )
                }
            }
        }
    }

    /**
     * Sets RESULT_OK with an empty intent and then finishes, so a caller can tell a dismiss apart
     * from the onFinish path, which sets no result here.
     */
    private fun setActivityResult(){
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
