/*
 * Hosts the job attributes picker screen for one multi-picker field and returns the chosen data
 * item to the caller. The field object travels through a companion static that newInstance sets,
 * and only its id goes in the intent. onCreate checks that the two agree before drawing anything.
 * The screen gets two callbacks: one stores a result and closes, and the other stores a result and
 * stays open.
 */
package com.alberio.formbuilder.handler.jobAttributes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.hideKeyboard
import com.alberio.core.android.extensions.stringExtra
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.MultiPickerField

class JobsAttributesComposePickerActivity : AppCompatActivity() {

    /**
     * Read from the launching intent, it tags each result so the caller knows which field the
     * result belongs to.
     */
    private val fieldId by stringExtra(FIELD_ID_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val field = JobsAttributesComposePickerActivity.staticField
        // If the static is null, for example in a recreated process, or holds another field's id,
        // the screen closes without a result.
        if (field == null || fieldId != field.id) {
            finish()
            return
        }
        setContent {
            MATheme {
                // Keyed on the activity, so the same lambda instance survives recomposition.
                val onSaveResultAndClose = remember(this@JobsAttributesComposePickerActivity) {
                    { dataItem: DataItem ->
                        setActivityResult(dataItem)
                        finish()
                    }
                }

                val onSaveResult = remember(this@JobsAttributesComposePickerActivity) {
                    { dataItem: DataItem ->
                        setActivityResult(dataItem)
                    }
                }

                JobAttributesPickerScreenSetup(
                    field,
                    supportFragmentManager,
                    onSaveResultAndClose = onSaveResultAndClose,
                    onSaveResult = onSaveResult
                )
            }
        }
    }

    /**
     * Each call replaces the previous result, so the last one set before finishing is the one
     * delivered.
     */
    private fun setActivityResult(dataItem: DataItem) {
        hideKeyboard()
        val intent = Intent().apply {
            putExtra(SELECTED_DATA_ITEM_KEY, dataItem)
            putExtra(FIELD_ID_KEY, fieldId)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {
        private var staticField: MultiPickerField? = null

        fun newInstance(context: Context, multiPickerField: MultiPickerField): Intent {
            val intent = Intent(context, JobsAttributesComposePickerActivity::class.java)
            intent.putExtra(FIELD_ID_KEY, multiPickerField.id)
            setStaticField(multiPickerField)
            return intent
        }

        fun setStaticField(multiPickerField: MultiPickerField?) {
            this.staticField = multiPickerField
        }

        const val FIELD_ID_KEY = "FIELD"
        const val SELECTED_DATA_ITEM_KEY = "RESULT"
    }
}
