/*
 * Android activity that shows the collections and payment methods Compose screen. Its intent
 * carries an optional bank id and a create-form flag, which are read back through property
 * delegates and passed to the screen setup inside the app theme and Koin context. Callers should
 * build the intent with getIntent, because the extra keys are private.
 */
package com.alberio.bankaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.stringExtraNullable
import org.koin.androidx.compose.KoinAndroidContext

class CollectionsAndPaymentMethodsActivity : AppCompatActivity() {

    private val editBankId by stringExtraNullable(ARG_EDIT_BANK_ID)

    private val showCreateForm by booleanExtra(ARG_SHOW_CREATE_FORM)

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MATheme {
                // Lets composables inside the screen resolve Koin dependencies within this Android
                // context.
                KoinAndroidContext {
                    CollectionsAndPaymentMethodsScreenSetup(showCreateForm, editBankId)
                }
            }
        }
    }

    companion object {
        private const val ARG_EDIT_BANK_ID = "ARG_EDIT_BANK_ID"
        private const val ARG_SHOW_CREATE_FORM = "SHOW_CREATE_FORM"

        /**
         * Writes both extras under the same private keys that the delegated properties read.
         */
        fun getIntent(
            context: Context,
            editBankId: String?,
            showCreateForm: Boolean
        ): Intent =
            Intent(context, CollectionsAndPaymentMethodsActivity::class.java).apply {
                putExtra(ARG_EDIT_BANK_ID, editBankId)
                putExtra(ARG_SHOW_CREATE_FORM, showCreateForm)
            }
    }
}
