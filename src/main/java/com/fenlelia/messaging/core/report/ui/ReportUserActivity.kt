/*
 * Shows ReportUserFragment as the screen's only content, handing it the extras that newIntent puts
 * on the launching Intent. The Up button in the toolbar is treated as Back.
 */
package com.fenlelia.messaging.core.report.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

class ReportUserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it would drop that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    ReportUserFragment.newInstance(intent.extras)
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The event is consumed here, so the default handling below never sees the Up button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        /**
         * The three extras go under these string keys and reach the fragment through intent.extras
         * in onCreate.
         */
        fun newIntent(
            context: Context,
            partnerId: String,
            itemType: String,
            itemId: String
        ) =
            Intent(context, ReportUserActivity::class.java)
                .putExtra("PARTNER_ID", partnerId)
                .putExtra("ITEM_TYPE", itemType)
                .putExtra("ITEM_ID", itemId)
    }
}
