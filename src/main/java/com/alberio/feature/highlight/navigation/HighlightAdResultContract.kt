/*
 * Adapts the highlight screen to the Activity Result API: the input's ad id becomes the launch
 * intent, and the returned intent is turned back into a typed output.
 */
package com.alberio.feature.highlight.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.alberio.feature.highlight.ui.NewHighlightAdActivity
import com.alberio.navigation.ads.HighlightAdResultContractInput
import com.alberio.navigation.ads.HighlightAdResultContractOutput

class HighlightAdResultContract : ActivityResultContract<HighlightAdResultContractInput, HighlightAdResultContractOutput?>() {

    override fun createIntent(context: Context, input: HighlightAdResultContractInput): Intent {
        return NewHighlightAdActivity.getIntent(input.adId, context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): HighlightAdResultContractOutput? {
        // Any result code other than RESULT_OK, such as a cancelled screen, yields null instead of
        // an output.
        return if (resultCode == Activity.RESULT_OK) {
            // A missing highlight flag defaults to false, but an OK result with no intent or no ad
            // id extra throws IllegalStateException from error().
            HighlightAdResultContractOutput(
                intent?.getBooleanExtra("HIGHLIGHT_RESULT", false) ?: false,
                intent?.getStringExtra("AD_ID_EXTRA") ?: error("Required value was null."),
            )
        } else {
            null
        }
    }
}
