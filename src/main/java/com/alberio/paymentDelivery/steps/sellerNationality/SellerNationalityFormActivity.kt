/*
 * Hosts the seller nationality form in a Compose screen and hands the chosen country code and
 * birth date back to the caller. A caller launches it through the nested contract, which builds a
 * plain intent with no input. When the screen reports a country and date, the activity stores both
 * as extras, sets RESULT_OK and finishes. The contract reads the same two extra keys back and
 * returns null unless the result is OK and both extras are present.
 */
package com.alberio.paymentDelivery.steps.sellerNationality

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import java.util.Date

class SellerNationalityFormActivity : AppCompatActivity() {

    data class SellerNationalityFormResult(val country: String, val date: Date)

    class SellerNationalityFormActivityResultContract :
        ActivityResultContract<Unit, SellerNationalityFormResult?>() {

        companion object {
            const val COUNTRY_RESULT = "COUNTRY_RESULT"
            const val DATE_RESULT = "DATE_RESULT"
        }

        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, SellerNationalityFormActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): SellerNationalityFormResult? {
            return if (resultCode == RESULT_OK && intent != null) {
                val country = intent.getStringExtra(COUNTRY_RESULT)
                // From Android 13 the typed getSerializableExtra is used; older versions use the
                // untyped call with a safe cast, so a value that is not a Date yields null.
                val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(DATE_RESULT, Date::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(DATE_RESULT) as? Date
                }

                if (country != null && date != null) SellerNationalityFormResult(country, date) else null
            } else {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MATheme {
                SellerNationalityFormScreenSetup(
                    supportFragmentManager,
                    { country, date ->
                        Intent().let { resultIntent ->
                            resultIntent.putExtra(SellerNationalityFormActivityResultContract.COUNTRY_RESULT, country.code)
                            resultIntent.putExtra(SellerNationalityFormActivityResultContract.DATE_RESULT, date)

                            // setResult must run before finish so that the result reaches the
                            // launching contract.
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    }
                )
            }
        }
    }
}
