/*
 * Hosts a Compose multi-option picker and hands the user's choice back to the launching screen.
 * newInstance packs the field id and the option data into an Intent under FIELD_ID_KEY and
 * NAV_DATA, and the delegated properties read them back under the same keys. The screen either
 * closes without a result or calls setActivityResult, which returns the edited data together with
 * the same field id.
 */
package com.alberio.ui.multioptionfilter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.parcelableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationParams

class MultiOptionFilterActivity : AppCompatActivity() {

    private val fieldData: MultiOptionPickerNavigationData by parcelableExtra(
        NAV_DATA,
        MultiOptionPickerNavigationData::class.java
    )

    private val fieldId: String by stringExtra(FIELD_ID_KEY)

    /**
     * The field id is echoed back so the caller can tell which field the returned selection
     * belongs to, and finish() follows setResult so the screen closes once the result is set.
     */
    private fun setActivityResult(navData: MultiOptionPickerNavigationData) {
        val result = Intent().apply {
            putExtra(NAV_DATA, navData)
            putExtra(FIELD_ID_KEY, fieldId)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MATheme {
                MultiOptionFilterScreen(
                    data = fieldData,
                    onClose = { finish() },
                    sendResult = this@MultiOptionFilterActivity::setActivityResult
                )
            }
        }
    }

    companion object {
        /**
         * The same key carries the incoming data and the returned data, so the caller reads the
         * result the same way it wrote the request.
         */
        private const val NAV_DATA = "LIST"

        const val FIELD_ID_KEY = "ID"

        fun newInstance(context: Context, params: MultiOptionPickerNavigationParams): Intent {
            return Intent(context, MultiOptionFilterActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, params.id)
                putExtra(NAV_DATA, params.data)
            }
        }
    }
}
