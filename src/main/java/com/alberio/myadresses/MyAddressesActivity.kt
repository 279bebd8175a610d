/*
 * Hosts the saved-addresses Compose screen in an AppCompat activity, wraps it in the app theme and
 * finishes the activity when the screen reports a back press.
 */
package com.alberio.myadresses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.navigation.Navigator
import org.koin.android.ext.android.inject

class MyAddressesActivity : AppCompatActivity() {

    private val navigator: Navigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MATheme {
                MyAddressesScreenSetup(
                    onBackPressed = {
                        finish()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras, so callers only need a
         * context to open it.
         */
        fun newIntent(context: Context) =
            Intent(context, MyAddressesActivity::class.java)
    }
}
