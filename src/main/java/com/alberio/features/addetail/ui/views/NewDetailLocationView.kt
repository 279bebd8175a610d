/*
 * Renders an ad's location map through Compose hosted in a view. The ComposeView is added once in
 * the constructor, and its composition lasts until the given lifecycle owner is destroyed. Each
 * update swaps in a themed map built from the state's coordinates. Unlike its sibling views, this
 * one keeps no reference to the event handler and wires no callbacks, passing the handler only to
 * the superclass.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.compose.NewDetailLocationMap
import com.alberio.features.addetail.viewmodel.NewDetailLocationState

@SuppressLint("ViewConstructor")
class NewDetailLocationView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailLocationState>(context, adDetailItemEventHandler) {
    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // Dispose on the owner's destruction rather than on detach, so the map survives the view
        // being removed and re-added.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(detailItemViewModel: NewDetailLocationState) {
        composeView.setContent {
            MATheme {
                // The map spans the full width, takes only the height it needs, and is inset by 16
                // dp on every side.
                NewDetailLocationMap(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                    coordinates = detailItemViewModel.coordinates
                )
            }
        }
    }
}
