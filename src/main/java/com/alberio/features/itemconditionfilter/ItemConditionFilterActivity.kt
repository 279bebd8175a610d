/*
 * Hosts a Compose screen for picking an item condition filter and returns the pick to the caller.
 * The caller builds the launch intent with newInstance, and the activity reads those extras back
 * through property delegates. onCreate renders ItemConditionFilterScreen in MATheme with two
 * callbacks: finish for closing and setActivityResult for delivering the pick. The screen's view
 * model is created with the passed data, and a submit value in its state makes the activity return
 * that value with RESULT_OK and finish.
 */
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
import com.alberio.core.android.extensions.stringExtra
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterSetup
import com.alberio.features.itemconditionfilter.viewmodels.ItemConditionFilterSearchViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class ItemConditionFilterActivity : AppCompatActivity() {

    /**
     * Read from the launch intent and copied unchanged into the result intent next to the picked
     * data.
     */
    private val fieldId: String by stringExtra(FIELD_ID_KEY)
    /**
     * The "ITEMCONDITION" key is written in newInstance and setActivityResult as well, so all
     * three places must use the same key.
     */
    private val fieldData: ItemConditionPickerNavigationData by parcelableExtra(
        "ITEMCONDITION",
        ItemConditionPickerNavigationData::class.java
    )

    /**
     * The result must be set before finish(), so the picked data and the original field id reach
     * the caller as RESULT_OK.
     */
    private fun setActivityResult(navData: ItemConditionPickerNavigationData) {
        val intent = Intent()
        intent.putExtra("ITEMCONDITION", navData)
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
         * Both extras are needed, because the fieldId and fieldData delegates read them back in
         * the started activity.
         */
        fun newInstance(context: Context, params: ItemConditionPickerNavigationParams): Intent {
            return Intent(context, ItemConditionFilterActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, params.id)
                putExtra("ITEMCONDITION", params.data)
            }
        }
    }
}

@Composable
fun ItemConditionFilterScreen(
    data: ItemConditionPickerNavigationData,
    onClose: () -> Unit,
    sendResult: (ItemConditionPickerNavigationData) -> Unit
) {
    val navController = rememberNavController()

    // This route is the only destination registered in the NavHost below.
    val startRoute = ItemConditionFilterRoute.ItemConditionFilterSearch.descriptionRoute()

    // ViewModel Setup for Compose
    // the navigation data is handed to the view model as its Koin parameter
    val itemConditionFilterViewModel: ItemConditionFilterSearchViewModel = koinViewModel(parameters = { parametersOf(data) })

    val viewState = itemConditionFilterViewModel.state.collectAsState()

    // Whenever a recomposition sees a submit value in the button state, it is passed to
    // sendResult, which in the activity sets the result and finishes.
    viewState.value.buttonState.submit?.let { entity ->
        sendResult(entity)
    }

    NavHost(
        navController = navController,
        startDestination = startRoute,
        builder = {
            ItemConditionFilterRoute.ItemConditionFilterSearch.asNavHostRoute(this) {
                ItemConditionSearchFilterSetup(viewState.value, itemConditionFilterViewModel::onAction, onClose)
            }
        },
    )

    val visibleEntries = navController.visibleEntries.collectAsState()

    // The effect restarts each time the visible back-stack entries change, and an empty list
    // closes the screen through onClose.
    LaunchedEffect(visibleEntries.value) {
        if (visibleEntries.value.isEmpty()) {
            onClose()
        }
    }
}
