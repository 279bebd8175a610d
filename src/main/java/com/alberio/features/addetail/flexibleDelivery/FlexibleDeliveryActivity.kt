/*
 * Hosts the flexible delivery screen in its own activity, drawn edge to edge inside the app theme,
 * and closes itself when the screen invokes its callback.
 */
package com.alberio.features.addetail.flexibleDelivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.alberio.components.ui.theme.MATheme

class FlexibleDeliveryActivity : AppCompatActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen starts without any input data.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, FlexibleDeliveryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the status and navigation bars, so the composables must handle
        // the window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            MATheme {
                FlexibleDeliveryScreen { finish() }
            }
        }
    }
}
