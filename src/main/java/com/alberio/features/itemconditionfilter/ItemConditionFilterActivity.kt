package com.alberio.features.itemconditionfilter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.parcelableExtra
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationParams
import com.oblera.formui.base.extensions.stringExtra

class ItemConditionFilterActivity : AppCompatActivity() {

    private val fieldId: String by stringExtra(FIELD_ID_KEY)
    private val fieldData: ItemConditionPickerNavigationData by parcelableExtra(
        "ITEMCONDITION",
        ItemConditionPickerNavigationData::class.java
    )

    private fun setActivityResult(navData: ItemConditionPickerNavigationData) {
        val intent = Intent()
        // The result reuses the "ITEMCONDITION" key and FIELD_ID_KEY from newInstance, so the
        // caller reads back the chosen data under the key it sent.
        intent.putExtra("ITEMCONDITION", navData)
        // Echoing the field id lets the caller tell which field this result belongs to.
        intent.putExtra(FIELD_ID_KEY, fieldId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                ItemConditionFilterScreen(
                    fieldData,
                    this@ItemConditionFilterActivity::finish,
                    this@ItemConditionFilterActivity::setActivityResult,
                )
            }
        }
    }

    companion object {
        const val FIELD_ID_KEY = "ID"

        /**
         * Builds the launch intent; both extras must be present, because fieldId and fieldData are
         * read from them when first accessed.
         */
        fun newInstance(context: Context, params: ItemConditionPickerNavigationParams): Intent {
            return Intent(context, ItemConditionFilterActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, params.id)
                putExtra("ITEMCONDITION", params.data)
            }
        }
    }
}
