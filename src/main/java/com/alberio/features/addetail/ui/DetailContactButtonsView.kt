package com.alberio.features.addetail.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.viewmodel.DetailContactViewModel

/**
 * A Compose-backed view that lets XML layouts host the contact buttons.
 */
class DetailContactButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so each update() call triggers recomposition.
     */
    private var state: DetailContactViewModel? by mutableStateOf(null)

    /**
     * Also state-backed, so setting the handler after the model still triggers a redraw.
     */
    var adDetailItemEventHandler: AdDetailItemEventHandler? by mutableStateOf(null)

    @Composable
    override fun Content() {
        MATheme {
            val contactButtonsViewModel = state
            val eventHandler = adDetailItemEventHandler
            // Nothing renders until both the model and the handler are set, so the order of
            // assignment does not matter.
            if (contactButtonsViewModel != null && eventHandler != null) {
                DetailContactButtons(contactButtonsViewModel, eventHandler)
            }
        }
    }

    fun update(contactButtonsViewModel: DetailContactViewModel) {
        state = contactButtonsViewModel
    }
}
