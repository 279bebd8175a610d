/*
 * Hosts the category recommender Compose screen and hands the user's choice back through the
 * shared CategoryEventBus, keyed by the request id carried in the launching intent. newIntent
 * builds that intent. The screen's selection callback delivers the result under that id and then
 * finishes. onDestroy unregisters the id only when the activity is really finishing, so a
 * recreation keeps the pending request open. Composition is nested as theme, then Koin context,
 * then the screen setup.
 */
package com.alberio.categorypicker.ui.recommender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.alberio.categorypicker.helpers.CategoryEventBus
import com.alberio.categorypicker.helpers.SelectedCategoryEventBusData
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.NavigationAwareActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.KoinAndroidContext

class CategoryRecommenderActivity : NavigationAwareActivity() {

    /**
     * Read from the intent extra that newIntent sets, so the activity should be started through
     * newIntent.
     */
    private val requestId by stringExtra(REQUEST_ID_EXTRA)
    private val categoryEventBus: CategoryEventBus by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            themedContent()
        }
    }

    override fun onDestroy() {
        // A configuration change also destroys the activity, but with isFinishing false the id
        // stays registered for the recreated instance.
        if (isFinishing) {
            categoryEventBus.unregister(requestId)
        }
        super.onDestroy()
    }

    @Composable
    private fun themedContent() {
        MATheme {
            koinContent()
        }
    }

    @Composable
    private fun koinContent() {
        KoinAndroidContext {
            setupRecommenderScreen()
        }
    }

    @Composable
    private fun setupRecommenderScreen() {
        CategoryRecommenderScreenSetup(::onCategorySelected)
    }

    private fun onCategorySelected(selectedCategoryEventBusData: SelectedCategoryEventBusData) {
        // Delivery comes before finish, so the id is still registered when onDestroy later
        // unregisters it.
        categoryEventBus.deliver(requestId, selectedCategoryEventBusData)
        finish()
    }

    companion object {
        fun newIntent(context: Context, requestId: String): Intent =
            Intent(context, CategoryRecommenderActivity::class.java)
                .putExtra(REQUEST_ID_EXTRA, requestId)

        private const val REQUEST_ID_EXTRA = "requestId"
    }
}
