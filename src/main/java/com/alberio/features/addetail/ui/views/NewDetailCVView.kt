/*
 * Hosts a Compose card for a CV state inside a classic view. One ComposeView is created and
 * attached during construction, and each update replaces its content with the card wrapped in
 * MATheme.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.compose.NewDetailCVCard
import com.alberio.features.addetail.viewmodel.NewDetailCVState

@SuppressLint("ViewConstructor")
class NewDetailCVView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailCVState>(context, adDetailItemEventHandler) {
    private val composeView = ComposeView(context).also {
        addView(it)
        // The composition is tied to the given lifecycle owner and is disposed when that owner is
        // destroyed.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(detailItemViewModel: NewDetailCVState) {
        // Each call sets the whole content again, so the card always shows the latest state passed
        // in.
        composeView.setContent {
            MATheme {
                NewDetailCVCard(detailItemViewModel)
            }
        }
    }
}
