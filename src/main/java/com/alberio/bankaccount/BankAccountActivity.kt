/*
 * Hosts the bank account Compose screen. It reads from its launch intent whether to open the
 * create form and which account to edit, and it finishes itself when the screen calls back to
 * close. getIntent writes the same extra keys that the delegates read, so callers should build the
 * intent through it.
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

class BankAccountActivity : AppCompatActivity() {

  /**
   * Null when the intent carries no edit id; the screen then starts on the list unless the create
   * flag is set.
   */
  private val editBankId by stringExtraNullable(ARG_EDIT_BANK_ID)
  private val showCreateForm by booleanExtra(ARG_SHOW_CREATE_FORM)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MATheme {
        BankAccountScreen(showCreateForm = showCreateForm, editBankId = editBankId) { finish() }
      }
    }
  }

  companion object {
    private const val ARG_SHOW_CREATE_FORM = "SHOW_CREATE_FORM"
    private const val ARG_EDIT_BANK_ID = "ARG_EDIT_BANK_ID"

    fun getIntent(context: Context, editBankId: String?, showCreateForm: Boolean): Intent {
      val intent = Intent(context, BankAccountActivity::class.java)
      intent.putExtra(ARG_EDIT_BANK_ID, editBankId)
      // The boolean is always written, so the activity reading it gets an explicit value.
      intent.putExtra(ARG_SHOW_CREATE_FORM, showCreateForm)
      return intent
    }
  }
}
