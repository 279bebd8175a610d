@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
/*
 * Hosts the pickup point picker screen in Compose, driven by a presenter taken from the Koin
 * scope. The presenter's state flow is collected into the Compose tree, and PickupPointsContent
 * renders it, sending errors to showError. When a point is chosen, sendResult hands it back to the
 * caller and closes the screen.
 */
package com.alberio.pickuppoints

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.PresenterDrivenActivity
import org.koin.android.ext.android.getKoinScope

class PickupPointsActivity : PresenterDrivenActivity<PickupPointsUi>(), PickupPointsUi {

    /**
     * Resolved once from the Koin scope on first use, so onCreate and providePresenter share one
     * instance.
     */
    private val presenter: PickupPointsPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PickupPointsPresenter>()
    }

    override fun provideUi(): PickupPointsActivity = this

    override fun providePresenter(): PickupPointsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each new state emission recomposes the content below.
            val state by presenter.stateFlow.collectAsState()

            MATheme {
                PickupPointsScreen(
                    interactions = presenter,
                    uiState = state,
                    errorDispatcher = ::showError, onCloseListener = ::finish
                )
            }
        }
    }

    override fun sendResult(pickupPoint: PickupPoint) {
        // The chosen PickupPoint goes back whole as a Serializable extra under this key.
        setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_POINT_ID_RESULT", pickupPoint))
        finish()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, PickupPointsActivity::class.java)
    }
}
