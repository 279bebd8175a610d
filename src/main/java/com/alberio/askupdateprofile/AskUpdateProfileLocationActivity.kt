/*
 * Hosts the location-update prompt as a Compose screen and builds the Intent that opens it. The
 * Intent carries the form location and the category id, which the view model later reads back
 * under the same keys.
 */
package com.alberio.askupdateprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.askupdateprofile.ui.AskUpdateProfileLocationScreenSetup
import com.alberio.navigation.FormLocation

class AskUpdateProfileLocationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AskUpdateProfileLocationScreenSetup()
        }
    }

    companion object {

        const val FORM_LOCATION_EXTRA =
            "com.alberio.askupdateprofile.AskUpdateProfileLocationActivity.formLocation"
        const val CATEGORY_ID_EXTRA =
            "com.alberio.askupdateprofile.AskUpdateProfileLocationActivity.categoryId"

        /**
         * Both extras are required. The view model reads them with requireNotNull, so an Intent
         * started without them fails when those values are first used.
         */
        fun newIntent(context: Context, formLocation: FormLocation, categoryId: String): Intent =
            Intent(context, AskUpdateProfileLocationActivity::class.java).apply {
                putExtra(FORM_LOCATION_EXTRA, formLocation)
                putExtra(CATEGORY_ID_EXTRA, categoryId)
            }
    }
}
