/*
 * Stores the highlight flag as a boolean in SharedPreferences.
 */
package com.fenlelia.messaging.core.replybar.data.datasource

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesHighlightDataSource(private val sharedPreferences: SharedPreferences) :
    HighlightDataSource {

    /**
     * Defaults to true, so the highlight shows until persistHighlight has written false once.
     */
    override fun hasToShowHighlight(): Boolean =
        sharedPreferences.getBoolean(SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW, true)

    override fun persistHighlight() {
        // The androidx edit extension applies the change asynchronously by default.
        sharedPreferences.edit {
            putBoolean(SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW, false)
        }
    }
}

const val SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW = "SHARED_PREFERENCES_TOOL_TIP_HAS_TO_SHOW"
