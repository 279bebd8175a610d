@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
/*
 * Hosts the related-items screen. It reads the ad id, the category id and the lead-action flag
 * from its launch intent. Inside a themed Koin Compose context, it resolves a
 * RelatedItemListViewModel with those three values as parameters and renders
 * RelatedItemListScreen. The companion object builds the matching intent, so its extra keys must
 * stay in step with the readers.
 */
package com.alberio.related_items

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.related_items.composable.RelatedItemListScreen
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

class RelatedItemListActivity : NavigationAwareActivity() {

    private lateinit var viewModel: RelatedItemListViewModel

    /**
     * These are read lazily, so a missing id or category throws only when the Koin parameters are
     * first built, not in onCreate.
     */
    private val adId: String by lazy { readAdIdExtra() }
    private val categoryId: String by lazy { readCategoryIdExtra() }
    private val isFromLeadAction: Boolean by lazy { readIsFromLeadActionExtra() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { renderThemedContent() }
    }

    @Composable
    private fun renderThemedContent() = MATheme { renderKoinContext() }

    @Composable
    private fun renderKoinContext() = KoinAndroidContext { renderScreenContent() }

    @Composable
    @OptIn(KoinInternalApi::class)
    private fun renderScreenContent() {
        val parametersDefinition = { buildKoinParameters() }
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model is resolved through the ViewModelStore, so the same instance survives
        // recomposition and configuration changes; this field is reassigned each time the
        // composable runs.
        viewModel = resolveViewModel(
            RelatedItemListViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            defaultExtras(viewModelStoreOwner),
            null,
            currentKoinScope(),
            parametersDefinition
        )
        RelatedItemListScreen(viewModel)
    }

    private fun readAdIdExtra(): String =
        intent?.extras?.getString(AD_ID)
            ?: error("Ad id is required to open related items")

    private fun readCategoryIdExtra(): String =
        intent?.extras?.getString(CATEGORY_ID)
            ?: error("Category id is required to open related items")

    /**
     * Unlike the two ids, this flag is optional and falls back to false when it is absent or when
     * the intent has no extras.
     */
    private fun readIsFromLeadActionExtra(): Boolean =
        intent?.extras?.getBoolean(IS_FROM_LEAD_ACTION, false) ?: false

    /**
     * Koin hands these to the view model definition in this order: ad id, category id, then the
     * flag.
     */
    private fun buildKoinParameters() = parametersOf(adId, categoryId, isFromLeadAction)

    companion object {
        const val AD_ID = "AD_ID"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val IS_FROM_LEAD_ACTION = "IS_FROM_LEAD_ACTION"

        fun createIntent(
            context: Context,
            adId: String,
            categoryId: String,
            isFromLeadAction: Boolean
        ): Intent {
            // The ad id goes in through ActivityIntentBuilder under AD_ID, and the other two
            // extras are added to the same intent under the keys the readers above expect.
            return ActivityIntentBuilder.build(context, RelatedItemListActivity::class.java, AD_ID, adId).apply {
                putExtra(CATEGORY_ID, categoryId)
                putExtra(IS_FROM_LEAD_ACTION, isFromLeadAction)
            }
        }
    }
}
