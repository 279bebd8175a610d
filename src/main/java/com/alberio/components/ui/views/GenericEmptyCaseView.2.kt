/*
 * Wraps GenericEmptyCaseView for Compose: the factory creates the view once, and the update step
 * passes the icon, title and subtitle to setupView.
 */
package com.alberio.components.ui.views

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun GenericEmptyCase(
    modifier: Modifier,
    icon: Int? = null,
    title: String? = null,
    subtitle: String? = null
) {
    AndroidView(
        factory = { context ->
            GenericEmptyCaseView(context).apply {
                // The layout params are set only in the factory: full parent width and content
                // height.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        },
        modifier = modifier,
        update = { view -> view.setupView(icon, title, subtitle) }
    )
}
